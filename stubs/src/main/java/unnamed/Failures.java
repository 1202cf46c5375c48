/* Stand-in for the Kotlin failure helper a suspend state machine calls for an unknown label: raise throws. */
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
