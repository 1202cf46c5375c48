/*
 * Stand-in for kotlinx.coroutines.flow.MutableStateFlow with its internal updateState: update
 * sets the value when expected is null, else compares and sets; every call is handed to a real
 * MutableStateFlow made with the initial value.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class FlowCollector2 {
    public final MutableStateFlow flow;

    public FlowCollector2(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public Object getValue() {
        return flow.getValue();
    }

    public boolean update(Object expected, Object value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }
}
