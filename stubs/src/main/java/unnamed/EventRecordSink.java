/*
 * Stand-in for androidx.media3.exoplayer.analytics.MediaMetricsListener as FormatUpdater reaches
 * it: an analytics listener with its pending video format update (resultHolder).
 */
package unnamed;

public class EventRecordSink implements EventRecord {
    public ResultHolder resultHolder;
}
