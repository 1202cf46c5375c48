package unnamed;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;

/**
 * Stand-in for {@code com.squareup.moshi.internal.Util}, the helper of Moshi's generated adapters,
 * for the adapters that name its default-constructor marker {@code markerClass}. Each member hands
 * on to the real one.
 */
public final class AdapterUtil {
    /** {@code Util.DEFAULT_CONSTRUCTOR_MARKER}: the last parameter type of a defaults constructor. */
    public static final Class<?> markerClass = Util.DEFAULT_CONSTRUCTOR_MARKER;

    private AdapterUtil() {
    }

    public static JsonDataException unexpectedNull(String propertyName, String jsonName, JsonReader reader) {
        return Util.unexpectedNull(propertyName, jsonName, reader);
    }
}
