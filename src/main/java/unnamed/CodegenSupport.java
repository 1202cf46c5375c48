package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Constructor;

/**
 * The same steps as {@link Appenders}, under the names the IP lookup responses and their JSON
 * adapters use.
 */
public final class CodegenSupport {
    private CodegenSupport() {
    }

    public static void appendWithLabel(long nextLabel, String value, StringBuilder builder) {
        Appenders.appendField(nextLabel, value, builder);
    }

    public static String finish(StringBuilder builder, Object value, char close) {
        return Appenders.appendLast(builder, value, close);
    }

    public static void appendTwo(long first, StringBuilder builder, long second) {
        Appenders.appendStrings(first, builder, second);
    }

    public static void beginObjectWithName(JsonWriter writer, long firstName) throws IOException {
        Appenders.beginObject(writer, firstName);
    }

    public static <T> void writeAndName(JsonAdapter<T> adapter, JsonWriter writer, T value, long nextName)
            throws IOException {
        Appenders.writeField(adapter, writer, value, nextName);
    }

    public static Object newInstance(Constructor<?> constructor, Object[] args, long callName)
            throws ReflectiveOperationException {
        return Appenders.newInstance(constructor, args, callName);
    }
}
