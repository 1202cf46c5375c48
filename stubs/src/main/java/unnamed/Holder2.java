/*
 * Stand-in for a media3 component that holds the player's component listener (the player's
 * surface and volume callbacks): surfaceListener is that listener.
 */
package unnamed;

public final class Holder2 {
    public final SurfaceListener surfaceListener;

    public Holder2(SurfaceListener surfaceListener) {
        this.surfaceListener = surfaceListener;
    }
}
