/*
 * Stand-in for androidx.media3.common.Timeline as media3's internal copies call it: isEmpty, and
 * getPeriod, which fills the given period for the period with that uid and returns it.
 */
package unnamed;

public abstract class MediaTimeline {
    public abstract int getPeriodCount();

    public abstract PeriodInfo getPeriod(Object uid, PeriodInfo period);

    public final boolean isEmpty() {
        return getPeriodCount() == 0;
    }
}
