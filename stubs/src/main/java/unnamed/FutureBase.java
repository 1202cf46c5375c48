/*
 * Stand-in for the base future that androidx.concurrent's AbstractResolvableFuture copies from
 * Guava: helper writes a waiter node's fields (its SynchronizedHelper). NULL_RESULT stands for a
 * null result, STATE_UPDATER sets a ResultFuture's value once, and complete wakes its waiters.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class FutureBase {
    public static final AtomicHelper helper = new AtomicHelper();
    public static final Object NULL_RESULT = new Object();
    public static final AtomicReferenceFieldUpdater<ResultFuture, Object> STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(ResultFuture.class, Object.class, "value");

    /** Wakes every thread waiting for the future's result. */
    public static void complete(ResultFuture future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    /** Stand-in for AbstractResolvableFuture.SynchronizedHelper. */
    public static final class AtomicHelper {
        public void putThread(WaiterNode waiter, Thread thread) {
            waiter.thread = thread;
        }
    }
}
