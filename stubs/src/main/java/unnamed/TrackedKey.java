/* Stand-in for a key whose values a PendingOperationQueue tracks; it is also what queued operations are filed under. */
package unnamed;

public interface TrackedKey extends OperationCallback {
}
