/*
 * A fixed millisecond value that also stores microseconds and whole seconds derived from it;
 * equality and hashing use millis alone.
 */
package unnamed;

public final class TimeValue {

    public static final TimeValueCompanion Companion = new TimeValueCompanion();
    public final long millis;
    public final long micros;
    public final long seconds;

    public TimeValue(long j) {
        this.millis = j;
        this.micros = j * 1000;
        // Integer division truncates, so 1999 ms gives 1 second, while micros is exact: 1500 ms
        // gives 1,500,000.
        this.seconds = j / 1000;
    }

    public String toString() {
        return "Time(ms=" + this.millis + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeValue)) {
            return false;
        }
        return this.millis == ((TimeValue) obj).millis;
    }

    public int hashCode() {
        return Long.hashCode(this.millis);
    }

    /**
     * Bit 0 of the mask must be set (millis present), otherwise no0.J is called. Bits 1 and 2 say
     * whether micros and seconds were supplied; missing ones are derived from millis.
     */
    public TimeValue(int i, long j, long j2, long j3) {
        if (1 != (i & 1)) {
            no0.J(i, 1, TimeValueSerializer.INSTANCE.d());
            throw null;
        }
        this.millis = j;
        if ((i & 2) == 0) {
            this.micros = j * 1000;
        } else {
            this.micros = j2;
        }
        if ((i & 4) == 0) {
            this.seconds = j / 1000;
        } else {
            this.seconds = j3;
        }
    }
}
