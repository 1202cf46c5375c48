/*
 * Failure reporting for broken invariants: fail ends a check on an argument with an
 * IllegalArgumentException, warn ends a check on state with an IllegalStateException.
 */
package unnamed;

public final class Logger4 {
    private Logger4() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }
}
