/*
 * Stand-in for androidx.media3.exoplayer.source.MediaSource.MediaPeriodId as the recovered code
 * names it (the real class is final): the period an event belongs to, by its period's uid.
 */
package unnamed;

public class DataKey {
    public final Object periodUid;

    public DataKey(Object periodUid) {
        this.periodUid = periodUid;
    }
}
