/*
 * Stand-in for androidx.media3.common.util.TimestampAdjuster, whose fields are private there:
 * offset is the timestamp offset (us), lastSampleTime the last unadjusted sample time (us), both
 * C.TIME_UNSET until known, and firstSampleTime the first sample's timestamp, or C.TIME_UNSET.
 */
package unnamed;

import androidx.media3.common.C;

public final class TimestampShifter {
    /** The library's first-sample modes: no offset, and an offset shared by several readers. */
    public static final long MODE_NO_OFFSET = Long.MAX_VALUE;
    public static final long MODE_SHARED = Long.MAX_VALUE - 1;

    public long firstSampleTimestampUs;
    public long offset = C.TIME_UNSET;
    public long lastSampleTime = C.TIME_UNSET;

    public TimestampShifter(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    public synchronized long firstSampleTime() {
        return firstSampleTimestampUs == MODE_NO_OFFSET || firstSampleTimestampUs == MODE_SHARED
                ? C.TIME_UNSET : firstSampleTimestampUs;
    }
}
