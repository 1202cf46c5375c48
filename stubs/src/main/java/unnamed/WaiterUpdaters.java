/*
 * Stand-in for the field updaters of AbstractResolvableFuture.SafeAtomicHelper: a waiter's thread
 * and next link, and a future's waiter list, listener stack and value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class WaiterUpdaters {
    public static final AtomicReferenceFieldUpdater<WaiterNode, Thread> threadUpdater =
            AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "thread");
    public static final AtomicReferenceFieldUpdater<WaiterNode, WaiterNode> nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "next");
    public static final AtomicReferenceFieldUpdater<TerminalSource, WaiterNode> headUpdater =
            AtomicReferenceFieldUpdater.newUpdater(TerminalSource.class, WaiterNode.class, "waiters");
    public static final AtomicReferenceFieldUpdater<TerminalSource, ClosedState> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(TerminalSource.class, ClosedState.class, "listeners");
    public static final AtomicReferenceFieldUpdater<TerminalSource, Object> valueUpdater =
            AtomicReferenceFieldUpdater.newUpdater(TerminalSource.class, Object.class, "value");

    private WaiterUpdaters() {
    }
}
