/*
 * Runnable picked by kind. Kind 3 is the end action of the new tab's slide-in, which has nothing
 * left to do once the container is in place.
 */
package unnamed;

public final class SystemPropListener implements Runnable {
    public final byte kind;

    public SystemPropListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
