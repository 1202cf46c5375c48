/*
 * Stand-in for java.io.IOException as Gson's readers throw it, and for
 * com.google.gson.stream.MalformedJsonException (final in Gson), under the name the shrunk build
 * gave them.
 */
package unnamed;

import java.io.IOException;

public class JsonException extends IOException {
    public JsonException(String message) {
        super(message);
    }

    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
