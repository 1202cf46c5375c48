/*
 * Stand-in for androidx.media3.exoplayer.analytics.AnalyticsListener, the type of the listeners
 * that the analytics events are sent to.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public interface EventRecord extends AnalyticsListener {
}
