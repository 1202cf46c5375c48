/*
 * Stand-in for androidx.media3.common.Timeline.Period as the copies fill it: the period's uid and
 * its start within its window.
 */
package unnamed;

public final class PeriodInfo {
    public Object uid;
    public long positionInWindowUs;
}
