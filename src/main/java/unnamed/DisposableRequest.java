/*
 * Holds one request's owner, key, timeout, timing and observable state, plus a disposer to run
 * when the request is dropped. The value and an active flag live in state objects from
 * AttrResolver, and active starts as true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class DisposableRequest {
    public final SpecPair owner;
    public final Object key;
    public final long timeout;
    public final Supplier2 disposer;
    public final MutableState valueState;
    public ValueVector callback;
    public long startTime;
    public long endTime;
    public final MutableState active;

    public DisposableRequest(Object initialValue, SpecPair owner, ValueVector callback, long startTime, Object key, long timeout, Supplier2 disposer) {
        this.owner = owner;
        this.key = key;
        this.timeout = timeout;
        this.disposer = disposer;
        valueState = AttrResolver.stateOf(initialValue);
        this.callback = CoroutineUtils.copy(callback);
        this.startTime = startTime;
        // endTime starts at Long.MIN_VALUE, while startTime comes from the caller.
        endTime = Long.MIN_VALUE;
        active = AttrResolver.stateOf(Boolean.TRUE);
    }

    /**
     * active is set to false before the disposer runs, so anything the disposer triggers already
     * sees the request as inactive.
     */
    public final void dispose() {
        active.setValue(Boolean.FALSE);
        disposer.run();
    }
}
