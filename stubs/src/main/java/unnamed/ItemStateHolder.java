/*
 * Stand-in for the holder of a lazy layout's pinned items (LazyLayoutPinnedItemList is final in
 * Compose): the real list, which LazyLayoutPinnableItem is handed.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;

public class ItemStateHolder {
    public final LazyLayoutPinnedItemList pinnedItems;

    public ItemStateHolder(LazyLayoutPinnedItemList pinnedItems) {
        this.pinnedItems = pinnedItems;
    }
}
