/* Stand-in for the key a queued Compose operation is filed under (see PendingOperation); no member of it is called. */
package unnamed;

public interface OperationCallback {
}
