/*
 * Stand-in for AbstractResolvableFuture.Listener: one entry of a future's listener stack; tombstone
 * is its TOMBSTONE, the entry left in place once the future is done.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ClosedState {
    public static final ClosedState tombstone = new ClosedState(null, null);

    public final Runnable task;
    public final Executor executor;
    public ClosedState next;

    public ClosedState(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
