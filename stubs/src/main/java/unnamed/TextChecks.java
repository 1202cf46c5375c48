/*
 * Stand-in for Compose text's requirePrecondition failure (throwIllegalArgumentException):
 * throws IllegalArgumentException with the message.
 */
package unnamed;

public final class TextChecks {
    private TextChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
