/* Stand-in for a queued operation that files a value under a key. */
package unnamed;

public class KeyValueOperation extends QueuedOperation {
    public final Object value;

    public KeyValueOperation(Object key, Object value) {
        super(key);
        this.value = value;
    }
}
