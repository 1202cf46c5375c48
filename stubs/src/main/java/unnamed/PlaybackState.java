/*
 * Stand-in for media3's PlaybackInfo (internal to ExoPlayer): the timeline, the playing period,
 * its content position and where the last discontinuity started.
 */
package unnamed;

public final class PlaybackState {
    public final MediaTimeline timeline;
    public final PeriodId periodId;
    public final long contentPositionUs;
    public final long discontinuityStartUs;

    public PlaybackState(MediaTimeline timeline, PeriodId periodId, long contentPositionUs, long discontinuityStartUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.contentPositionUs = contentPositionUs;
        this.discontinuityStartUs = discontinuityStartUs;
    }
}
