/*
 * Stand-in for the base future that androidx.concurrent's AbstractResolvableFuture copies from
 * Guava: helper writes a waiter node's fields (its SynchronizedHelper).
 */
package unnamed;

public abstract class FutureBase {
    public static final AtomicHelper helper = new AtomicHelper();

    /** Stand-in for AbstractResolvableFuture.SynchronizedHelper. */
    public static final class AtomicHelper {
        public void putThread(WaiterNode waiter, Thread thread) {
            waiter.thread = thread;
        }
    }
}
