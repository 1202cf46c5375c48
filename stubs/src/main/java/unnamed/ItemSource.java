/*
 * Stand-in for androidx.media3.exoplayer.source.ForwardingTimeline under the name the recovered
 * code gives it: a timeline that hands every call on to the wrapped one.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ForwardingTimeline;

public abstract class ItemSource extends ForwardingTimeline {
    public ItemSource(Timeline timeline) {
        super(timeline);
    }
}
