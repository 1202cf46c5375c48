/* Stand-in for an operation queued in a PendingOperationQueue: the key it concerns. */
package unnamed;

public abstract class QueuedOperation {
    public final Object key;

    protected QueuedOperation(Object key) {
        this.key = key;
    }
}
