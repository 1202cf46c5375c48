/*
 * Scroll listener of the connections list, chosen by kind. Kind 0 keeps the first visible row and
 * its offset in the view model, and marks scrolling in progress so that fetched lists wait: when
 * the list comes to rest, a refresh that arrived meanwhile is fetched again. Kind 1 closes an open
 * swipe as soon as the user starts dragging the list.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScrollListener extends RecyclerView.OnScrollListener {
    public final NetworkActivityController host;
    public final byte kind;

    public ListScrollListener(NetworkActivityController host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        NetworkActivityController host = this.host;
        if (kind == 1) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING && host.selectedId != null) {
                host.clearSwipe();
            }
            return;
        }
        host.scrollHandled = newState != RecyclerView.SCROLL_STATE_IDLE;
        if (!host.scrollHandled && host.pendingRefresh) {
            host.pendingRefresh = false;
            host.scheduleUpdate();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (kind != 0 || host.viewModel == null) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return;
        }
        int first = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        View firstView = first == RecyclerView.NO_POSITION ? null : manager.findViewByPosition(first);
        host.viewModel.scrollPosition = first;
        host.viewModel.scrollOffset = firstView == null ? 0 : firstView.getTop() - recyclerView.getPaddingTop();
    }
}
