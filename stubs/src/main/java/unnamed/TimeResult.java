/*
 * Stand-in for androidx.compose.ui.unit.Velocity in its boxed form (an inline class, whose box
 * Java can't build): the two velocity floats packed in a long, x in the high half.
 */
package unnamed;

public final class TimeResult {
    public final long packedValue;

    public TimeResult(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TimeResult && ((TimeResult) obj).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
