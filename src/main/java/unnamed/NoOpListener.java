/*
 * Shared listener whose onEvent does nothing, for use where a Listener is required but no reaction
 * is wanted.
 */
package unnamed;

public final class NoOpListener implements Listener {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final void onEvent() {
    }
}
