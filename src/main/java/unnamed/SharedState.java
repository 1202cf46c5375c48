/*
 * A process-wide int that the small mapping functions read before they run; nothing in the app
 * changes it from its default.
 */
package unnamed;

public final class SharedState {
    public static int value;

    private SharedState() {
    }
}
