/*
 * Scroll listener that a SearchBarController puts on its list (kind 2): dragging the list takes
 * the focus and the keyboard away from the search bar.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class SearchScrollListener extends RecyclerView.OnScrollListener {
    public final SearchBarController controller;
    public final byte kind;

    public SearchScrollListener(SearchBarController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && controller.searchView.hasFocus()) {
            controller.dropFocus();
        }
    }
}
