/*
 * Stand-in for the libraries' check failures (Kotlin's check, media3's Assertions.checkState):
 * log throws IllegalStateException with the given message.
 */
package unnamed;

public final class Logger4 {
    private Logger4() {
    }

    public static void log(String message) {
        throw new IllegalStateException(message);
    }
}
