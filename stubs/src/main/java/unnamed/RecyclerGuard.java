/*
 * Stand-in for RecyclerView's mLayout (its LayoutManager) as the copies of RecyclerView's own code
 * reach it through RecyclerHost.J: each call is handed to the view's current layout manager, and
 * does nothing while the view has none.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerGuard {
    public final RecyclerView view;

    public RecyclerGuard(RecyclerView view) {
        this.view = view;
    }

    public void assertNotInLayoutOrScroll(String message) {
        RecyclerView.LayoutManager layout = view.getLayoutManager();
        if (layout != null) {
            layout.assertNotInLayoutOrScroll(message);
        }
    }

    public void onItemsAdded(int positionStart, int itemCount) {
        RecyclerView.LayoutManager layout = view.getLayoutManager();
        if (layout != null) {
            layout.onItemsAdded(view, positionStart, itemCount);
        }
    }

    public void onItemsRemoved(int positionStart, int itemCount) {
        RecyclerView.LayoutManager layout = view.getLayoutManager();
        if (layout != null) {
            layout.onItemsRemoved(view, positionStart, itemCount);
        }
    }

    public void onItemsUpdated(int positionStart, int itemCount) {
        RecyclerView.LayoutManager layout = view.getLayoutManager();
        if (layout != null) {
            layout.onItemsUpdated(view, positionStart, itemCount);
        }
    }

    /** A move carries one item from position from to position to. */
    public void onItemsMoved(int from, int to) {
        RecyclerView.LayoutManager layout = view.getLayoutManager();
        if (layout != null) {
            layout.onItemsMoved(view, from, to, 1);
        }
    }
}
