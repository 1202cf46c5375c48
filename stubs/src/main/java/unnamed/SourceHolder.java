/*
 * Stand-in for media3's MediaSourceList.MediaSourceHolder (internal to ExoPlayer): the timeline
 * its source last reported.
 */
package unnamed;

public final class SourceHolder {
    public MediaTimeline timeline;
}
