/*
 * Stand-in for the kotlinx.coroutines channel the pager branch signals through: a shared flow
 * with room for one pending event (an older one is dropped), so send never suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class EventChannel {
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    /** Hands one event to the collectors; returns whether it was taken. */
    public boolean send() {
        return events.tryEmit(Unit.INSTANCE);
    }
}
