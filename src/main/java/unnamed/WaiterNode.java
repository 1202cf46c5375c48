/*
 * A node in a chain of waiting threads linked through next. The no-argument constructor records
 * the calling thread through FutureBase.helper.
 */
package unnamed;

public final class WaiterNode {
    public static final WaiterNode SENTINEL = new WaiterNode(0);
    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode() {
        FutureBase.helper.putThread(this, Thread.currentThread());
    }

    // Used for the shared sentinel; does not record the current thread.
    public WaiterNode(int unused) {}
}
