/*
 * Stand-in for androidx.compose.foundation.lazy.LazyListState under the name the recovered code
 * gives it: the scroll state of a lazy list, which the callers only hand on. It keeps a real
 * LazyListState for the list it drives.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

public class ListState {
    public final LazyListState lazyState;

    public ListState(LazyListState lazyState) {
        this.lazyState = lazyState;
    }

    public ListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this(new LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset));
    }
}
