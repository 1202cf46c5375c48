/*
 * Stand-in for Kotlin's error(message): log throws an IllegalStateException with the message.
 */
package unnamed;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(String message) {
        throw new IllegalStateException(message);
    }
}
