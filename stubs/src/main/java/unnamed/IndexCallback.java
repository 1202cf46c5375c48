/*
 * Stand-in for the callback of Compose's nested prefetch (LazyLayoutPrefetchState's
 * NestedPrefetchScope): told each nested item index to prefetch.
 */
package unnamed;

public interface IndexCallback {
    void onIndex(int index);
}
