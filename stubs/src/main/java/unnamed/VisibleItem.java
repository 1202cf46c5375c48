/*
 * Stand-in for androidx.compose.foundation.lazy.LazyListItemInfo as the recovered code reads its
 * fields: the item's index, its key, its offset along the main axis and its size.
 */
package unnamed;

public final class VisibleItem {
    public final int index;
    public final Object key;
    public final int offset;
    public final int size;

    public VisibleItem(int index, Object key, int offset, int size) {
        this.index = index;
        this.key = key;
        this.offset = offset;
        this.size = size;
    }
}
