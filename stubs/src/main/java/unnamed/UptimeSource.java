/*
 * Stand-in for datatransport's UptimeClock (merged with other classes of the shrunk build, told
 * apart by a kind): getTime is the time since boot in ms, which the event store measures
 * durations with.
 */
package unnamed;

import android.os.SystemClock;

public final class UptimeSource {
    public final byte kind;

    public UptimeSource(byte kind) {
        this.kind = kind;
    }

    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
