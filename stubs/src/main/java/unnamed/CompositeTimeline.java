/*
 * Stand-in for media3's PlaylistTimeline (internal to ExoPlayer): the timelines of the playlist's
 * sources, one after another; a period is looked up in the child that knows its uid.
 */
package unnamed;

public final class CompositeTimeline extends MediaTimeline {
    public final MediaTimeline[] timelines;

    public CompositeTimeline(MediaTimeline[] timelines) {
        this.timelines = timelines;
    }

    @Override
    public int getPeriodCount() {
        int count = 0;
        for (MediaTimeline timeline : timelines) {
            count += timeline.getPeriodCount();
        }
        return count;
    }

    @Override
    public PeriodInfo getPeriod(Object uid, PeriodInfo period) {
        for (MediaTimeline timeline : timelines) {
            if (timeline.getPeriod(uid, period) != null && uid.equals(period.uid)) {
                return period;
            }
        }
        throw new IllegalArgumentException("Unknown period uid " + uid);
    }
}
