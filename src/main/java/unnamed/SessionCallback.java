/*
 * Stand-in for the media3 player-side listener that reports a new audio session id (a media3
 * internal; DispatchTask2 kind 0 runs its report on the player's thread): adapter is the
 * player's component listener, through which the player is reached.
 */
package unnamed;

public class SessionCallback {
    public final SurfaceCallbackAdapter adapter;

    public SessionCallback(SurfaceCallbackAdapter adapter) {
        this.adapter = adapter;
    }
}
