/*
 * Stand-in for the shared precondition throwers of AndroidX (RecyclerView's adapter checks,
 * Compose's checkPrecondition): each throws IllegalStateException.
 */
package unnamed;

public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState() {
        throw new IllegalStateException();
    }
}
