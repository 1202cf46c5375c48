/*
 * Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableFloatState: set hands the value
 * to the real float state from mutableFloatStateOf.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class SnapshotFloatState {
    public final MutableFloatState state;

    public SnapshotFloatState(float value) {
        this.state = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public void set(float value) {
        state.setFloatValue(value);
    }
}
