package unnamed;

/**
 * Reports a null value handed to a JSON adapter's writer, which takes none: each method throws a
 * NullPointerException with the given message.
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
}
