/*
 * Float value stamped with a start time in nanoseconds. copyFrom copies only the value and keeps
 * this instance's time, while copyWithTime builds a new instance with the same value and a new
 * time.
 */
package unnamed;

public final class TimedFloatValue extends TimedValue {

    public float value;

    public TimedFloatValue(float value, long startTimeNanos) {
        super(startTimeNanos);
        this.value = value;
    }

    @Override
    public void copyFrom(TimedValue value) {
        var other = (TimedFloatValue) value;
        this.value = other.value;
    }

    @Override
    public TimedValue copyWithTime(long startTimeNanos) {
        return new TimedFloatValue(value, startTimeNanos);
    }
}
