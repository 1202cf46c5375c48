package unnamed;

import android.content.SharedPreferences;

import com.github.lanvadex.nativeutil.NativeStrings;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;

/**
 * Steps shared by the JSON adapters and the data classes of com.github.lanvadex.data. Every text
 * piece (a label, a JSON name) is looked up with {@link NativeStrings#getString(long)} from the id
 * the caller passes. The text helpers append to the caller's builder; the writer helpers write a
 * value and then the name of the property that follows it, so each caller writes its last value
 * itself and closes the object.
 */
public final class Appenders {
    private Appenders() {
    }

    /** Starts a message from three pieces; the caller appends the rest. */
    /** Puts two weights into a name-to-weight map (AndroidSVG's font weight table, which the
     * shrinker put in this class): the first weight comes first, then its name, then the second
     * name's weight and name. */
    public static void putPair(int firstWeight, Map<String, Integer> map, String firstName, int secondWeight, String secondName) {
        map.put(firstName, firstWeight);
        map.put(secondName, secondWeight);
    }

    /** The same, with the map first and the first weight after its name. */
    public static void putMixedPair(Map<String, Integer> map, String firstName, int firstWeight, int secondWeight, String secondName) {
        map.put(firstName, firstWeight);
        map.put(secondName, secondWeight);
    }

    public static StringBuilder buildMessage(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /** Appends a property's value, then the label of the next property. */
    public static void appendField(long nextLabel, String value, StringBuilder builder) {
        builder.append(value).append(NativeStrings.getString(nextLabel));
    }

    /** Appends a value, then the label that follows it (the same step as appendField). */
    public static void appendWithLabel(long nextLabel, String value, StringBuilder builder) {
        appendField(nextLabel, value, builder);
    }

    /** Stores a boolean under the hidden key and applies the edit. */
    public static void putFlag(long key, SharedPreferences.Editor editor, boolean value) {
        editor.putBoolean(NativeStrings.getString(key), value).apply();
    }

    /** Appends the last property's value and the closing character, and returns the text. */
    public static String appendLast(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** Appends two looked-up pieces, first then second. */
    public static void appendStrings(long first, StringBuilder builder, long second) {
        builder.append(NativeStrings.getString(first)).append(NativeStrings.getString(second));
    }

    public static void appendLabels(long first, StringBuilder builder, long second) {
        appendStrings(first, builder, second);
    }

    public static void appendPair(long first, StringBuilder builder, long second) {
        appendStrings(first, builder, second);
    }

    /** Appends a looked-up piece, then the value. */
    public static void appendWith(long piece, String value, StringBuilder builder) {
        builder.append(NativeStrings.getString(piece)).append(value);
    }

    /** Opens a JSON object and writes the name of its first property. */
    public static void beginObject(JsonWriter writer, long firstName) throws IOException {
        writer.beginObject();
        writer.name(NativeStrings.getString(firstName));
    }

    public static void beginObjectWithName(JsonWriter writer, long firstName) throws IOException {
        beginObject(writer, firstName);
    }

    public static void startObject(JsonWriter writer, long firstName) throws IOException {
        beginObject(writer, firstName);
    }

    /** Writes a value through its adapter, then the name of the next property. */
    public static <T> void writeField(JsonAdapter<T> adapter, JsonWriter writer, T value, long nextName)
            throws IOException {
        adapter.toJson(writer, value);
        writer.name(NativeStrings.getString(nextName));
    }

    public static <T> void writeNamedValue(JsonAdapter<T> adapter, JsonWriter writer, T value, long nextName)
            throws IOException {
        writeField(adapter, writer, value, nextName);
    }

    public static <T> void writeValue(JsonAdapter<T> adapter, JsonWriter writer, T value, long nextName)
            throws IOException {
        writeField(adapter, writer, value, nextName);
    }

    public static <T> void writeValueAndName(JsonAdapter<T> adapter, JsonWriter writer, T value, long nextName)
            throws IOException {
        writeField(adapter, writer, value, nextName);
    }

    /**
     * Calls a constructor reflectively with the given arguments; the id names the call in the
     * error for a null result.
     */
    public static Object newInstance(Constructor<?> constructor, Object[] args, long callName)
            throws ReflectiveOperationException {
        Object instance = constructor.newInstance(args);
        if (instance == null) {
            throw new NullPointerException(NativeStrings.getString(callName));
        }
        return instance;
    }

    public static Object invokeConstructor(Constructor<?> constructor, Object[] args, long callName)
            throws ReflectiveOperationException {
        return newInstance(constructor, args, callName);
    }
}
