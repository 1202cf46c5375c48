/*
 * Stand-in for media3's ExoPlayerImpl.ComponentListener (internal there): the listener the player
 * registers with its surface and audio components; player is that player.
 */
package unnamed;

public final class SurfaceListener {
    public final PayloadKey player;

    public SurfaceListener(PayloadKey player) {
        this.player = player;
    }
}
