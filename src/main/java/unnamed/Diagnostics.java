package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Reports a null value handed to a JSON adapter's writer, which takes none: each of those methods
 * throws a NullPointerException with the given message.
 */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void reportNull(String message) {
        fail(message);
    }

    public static void reportNullValue(String message) {
        fail(message);
    }

    public static void throwNullPointer(String message) {
        fail(message);
    }

    /** A null argument where one is required: throws NullPointerException with the message. */
    public static void onNullArgument(String message) {
        fail(message);
    }

    /** An IOException where the caller declares none: throws it again wrapped, unchecked. */
    public static void onIoException(IOException e) {
        throw new UncheckedIOException(e);
    }
}
