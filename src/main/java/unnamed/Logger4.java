/*
 * Failure reporting for broken invariants: log reports the message as an IllegalStateException,
 * which is how its callers end a check that did not hold.
 */
package unnamed;

public final class Logger4 {
    private Logger4() {
    }

    public static void log(String message) {
        throw new IllegalStateException(message);
    }
}
