/*
 * Reads JSON into the app's data classes through Moshi and their generated adapters.
 */
package unnamed;

import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class JsonCodec {
    public static final Moshi MOSHI = new Moshi.Builder().build();

    private JsonCodec() {
    }

    public static Object fromJson(Class<?> type, String json) throws IOException {
        return MOSHI.adapter(type).fromJson(json);
    }
}
