/*
 * Reports a broken argument rule by throwing IllegalArgumentException with the message and the
 * offending value.
 */
package unnamed;

public final class ErrorUtil {
    private ErrorUtil() {
    }

    public static void fail(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }
}
