/*
 * Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider under the name the
 * shrunk build gave it: the items of a lazy layout, each composed by Item.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

public interface ItemContentProvider extends LazyLayoutItemProvider {
}
