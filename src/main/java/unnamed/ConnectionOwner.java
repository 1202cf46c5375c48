/*
 * Stand-in for the media3 object that posts player events and the release log through the
 * player's component listener (a media3 internal; TaskDispatcher kinds 10 and 11): adapter is
 * that listener, through which the player is reached.
 */
package unnamed;

public class ConnectionOwner {
    public final SurfaceCallbackAdapter adapter;

    public ConnectionOwner(SurfaceCallbackAdapter adapter) {
        this.adapter = adapter;
    }
}
