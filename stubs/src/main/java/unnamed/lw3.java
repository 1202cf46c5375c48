/*
 * Stand-in for androidx.compose.runtime's snapshot mutable state (SnapshotMutableStateImpl): built
 * from a value and a mutation policy, it hands every read and write to a real mutableStateOf, so
 * composition still observes it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

public final class lw3 implements MutableState {
    public final MutableState state;

    public lw3(Object value, SnapshotMutationPolicy policy) {
        this.state = SnapshotStateKt.mutableStateOf(value, policy);
    }

    @Override
    public final Object getValue() {
        return state.getValue();
    }

    @Override
    public final void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public final Object component1() {
        return state.component1();
    }

    @Override
    public final Function1 component2() {
        return state.component2();
    }
}
