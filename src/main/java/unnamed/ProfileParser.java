/*
 * Parses a profile: one JSON object whose top-level values are kept as text; nested objects and
 * arrays are skipped. Malformed JSON ends with the reader's IOException or IllegalStateException.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

public final class ProfileParser {
    private ProfileParser() {
    }

    public static ProfileData parse(JsonReader reader) throws IOException {
        ProfileData data = new ProfileData();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            JsonToken token = reader.peek();
            if (token == JsonToken.BEGIN_OBJECT || token == JsonToken.BEGIN_ARRAY) {
                reader.skipValue();
            } else if (token == JsonToken.NULL) {
                reader.nextNull();
                data.values.put(name, null);
            } else if (token == JsonToken.BOOLEAN) {
                data.values.put(name, String.valueOf(reader.nextBoolean()));
            } else {
                data.values.put(name, reader.nextString());
            }
        }
        reader.endObject();
        return data;
    }
}
