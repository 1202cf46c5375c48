/*
 * One chart sample: a value (bytes per second, bytes or a count) and the wall-clock time in ms it
 * was taken at.
 */
package unnamed;

public final class DataPoint {
    public final long value;
    public final long time;

    public DataPoint(long value, long time) {
        this.value = value;
        this.time = time;
    }
}
