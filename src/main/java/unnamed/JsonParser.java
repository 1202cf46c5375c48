/*
 * The app's JSON converter: one shared Moshi instance that finds the generated adapters of the
 * data classes. Reading gives null when the text cannot be read into the class (or its adapter
 * cannot be made); writing gives "" when the value cannot be written, so callers check the result
 * instead of catching.
 */
package unnamed;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.reflect.Type;
import java.util.Map;

public class JsonParser {
    public static final JsonParser INSTANCE = new JsonParser();
    public static final JsonParser instance = INSTANCE;

    private static final Moshi moshi = new Moshi.Builder().build();

    protected JsonParser() {
    }

    public static Object fromJson(Class type, String json) {
        return fromJsonType(json, type);
    }

    public static Object parse(Class type, String json) {
        return fromJsonType(json, type);
    }

    public static Object decode(Class type, String json) {
        return fromJsonType(json, type);
    }

    public static Object fromJsonType(String json, Type type) {
        try {
            return moshi.adapter(type).fromJson(json);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJson(Object value, Class type) {
        try {
            return moshi.adapter(type).toJson(value);
        } catch (Exception e) {
            return "";
        }
    }

    /** The type of a map from text keys to booleans. */
    public static Type getIcuMapType() {
        return Types.newParameterizedType(Map.class, String.class, Boolean.class);
    }
}
