/* Stand-in for a queued operation that removes every value filed under a key. */
package unnamed;

public class KeyOperation extends QueuedOperation {
    public KeyOperation(Object key) {
        super(key);
    }
}
