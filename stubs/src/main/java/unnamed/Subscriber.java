/*
 * Stand-in for androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime: the time and
 * period an analytics event belongs to.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class Subscriber {
    public final AnalyticsListener.EventTime eventTime;

    public Subscriber(AnalyticsListener.EventTime eventTime) {
        this.eventTime = eventTime;
    }
}
