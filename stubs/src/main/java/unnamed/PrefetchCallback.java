/*
 * Stand-in for the lambda (kind 21 of a class the shrunk build merged) that Compose's lazy list
 * hands its prefetch state: each nested index it is told goes to the caller's IndexCallback.
 */
package unnamed;

public final class PrefetchCallback {
    public final IndexCallback callback;
    public final Object owner;
    public final byte kind;

    public PrefetchCallback(IndexCallback callback, Object owner, byte kind) {
        this.callback = callback;
        this.owner = owner;
        this.kind = kind;
    }

    public void onIndex(int index) {
        if (callback != null) {
            callback.onIndex(index);
        }
    }
}
