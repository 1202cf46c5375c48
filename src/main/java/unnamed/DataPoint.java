/*
 * One sample of a chart series: a value and the time it was taken, in milliseconds.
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
