/*
 * The range of list positions a list has laid out, as its items report themselves when placed:
 * start is the first and end the last index seen since the last reset, both -1 when none.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class SelectionState {
    public final MutableIntState first = SnapshotIntStateKt.mutableIntStateOf(-1);
    public final MutableIntState last = SnapshotIntStateKt.mutableIntStateOf(-1);

    public final int start() {
        return first.getIntValue();
    }

    public final int end() {
        return last.getIntValue();
    }

    /** Widens the range to take in index. */
    public final void record(int index) {
        int start = first.getIntValue();
        if (start < 0 || index < start) {
            first.setIntValue(index);
        }
        if (index > last.getIntValue()) {
            last.setIntValue(index);
        }
    }

    public final void reset() {
        first.setIntValue(-1);
        last.setIntValue(-1);
    }
}
