/*
 * Stand-in for Kotlin's require/check failures and enum valueOf (and media3's checkState): each
 * method throws with the given message, IllegalArgumentException for a bad argument, AssertionError
 * for a broken assertion (assertionFailed),
 * IllegalStateException for a bad state (stateError, log, report).
 */
package unnamed;

public final class Logger4 {
    private Logger4() {
    }

    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void logError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void log(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void assertionFailed(String message) {
        throw new AssertionError(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
