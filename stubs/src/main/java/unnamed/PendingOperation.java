/* Stand-in for a queued value operation of Compose's snapshot observer: the value to file under the key (a KeyValueOperation). */
package unnamed;

public class PendingOperation extends KeyValueOperation {
    public PendingOperation(Object value, OperationCallback key) {
        super(key, value);
    }
}
