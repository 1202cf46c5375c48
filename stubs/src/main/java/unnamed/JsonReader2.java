/*
 * Stand-in for com.google.gson.stream.JsonReader as Gson's ToNumberPolicy reads it: nextNumber is
 * nextDouble, getPath(true) the previous path, and strictness is Gson 2.11's Strictness as a number
 * (1 is LENIENT), set by the code that builds the reader. Its reads fail with a JsonException, the
 * name the shrunk build gave IOException, which carries the reader's own exception as its cause.
 */
package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

public class JsonReader2 extends JsonReader {
    public int strictness;

    public JsonReader2(Reader in) {
        super(in);
    }

    @Override
    public final String nextString() throws JsonException {
        try {
            return super.nextString();
        } catch (IOException e) {
            throw new JsonException(e.getMessage(), e);
        }
    }

    public final Number nextNumber() throws JsonException {
        try {
            return nextDouble();
        } catch (IOException e) {
            throw new JsonException(e.getMessage(), e);
        }
    }

    public final String getPath(boolean previous) {
        return previous ? getPreviousPath() : getPath();
    }
}
