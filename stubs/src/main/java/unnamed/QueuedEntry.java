/* Stand-in for one waiter queued in a kotlinx.coroutines waiter list (see Collector): the continuation waiting. */
package unnamed;

public class QueuedEntry {
    public final Object continuation;

    public QueuedEntry(Object continuation) {
        this.continuation = continuation;
    }
}
