/*
 * Stand-in for kotlinx.coroutines.flow.MutableStateFlow as the recovered Java code uses it: emit
 * sets the value without suspending (the flow's tryEmit, which always succeeds for a state
 * flow), and flow is the real state flow collectors read.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateEmitter {
    public final MutableStateFlow<Object> flow;

    public StateEmitter(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public void emit(Object value) {
        flow.tryEmit(value);
    }

    public Object getValue() {
        return flow.getValue();
    }
}
