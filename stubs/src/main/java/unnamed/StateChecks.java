/*
 * Stand-in for androidx.compose.runtime's PreconditionsKt (Compose internal):
 * illegalState throws IllegalStateException with the message.
 */
package unnamed;

public final class StateChecks {
    private StateChecks() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
