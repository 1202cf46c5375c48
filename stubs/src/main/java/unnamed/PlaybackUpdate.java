/*
 * Stand-in for media3's ExoPlayerImplInternal.PlaybackInfoUpdate: the new playback state, how many
 * operations it acknowledges, and whether (and why) it carries a position discontinuity.
 */
package unnamed;

public final class PlaybackUpdate {
    public final PlaybackState state;
    public int acks;
    public boolean discontinuity;
    public int reason;

    public PlaybackUpdate(PlaybackState state) {
        this.state = state;
    }
}
