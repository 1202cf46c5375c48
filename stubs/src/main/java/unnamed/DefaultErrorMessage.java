/*
 * Stand-in for com.google.gson.JsonParseException (merged with other exceptions in the shrunk
 * build, told apart by an id).
 */
package unnamed;

import com.google.gson.JsonParseException;

public class DefaultErrorMessage extends JsonParseException {
    public final byte id;

    public DefaultErrorMessage(String message, Throwable cause, byte id) {
        super(message, cause);
        this.id = id;
    }

    public DefaultErrorMessage(byte id) {
        this(null, null, id);
    }
}
