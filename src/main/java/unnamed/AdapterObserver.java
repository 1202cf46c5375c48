/*
 * Watches the connections adapter (kind 0). New connections arrive at the top of the list; when
 * the user was looking at the top row (or the list was empty), the list scrolls back to the top so
 * the new rows come into view instead of pushing the shown ones down out of sight.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class AdapterObserver extends RecyclerView.AdapterDataObserver {
    public final NetworkActivityController host;
    public final byte kind;

    public AdapterObserver(NetworkActivityController host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        RecyclerView list = host.recyclerView;
        if (positionStart != 0 || list == null) {
            return;
        }
        RecyclerView.LayoutManager manager = list.getLayoutManager();
        if (manager instanceof LinearLayoutManager && ((LinearLayoutManager) manager).findFirstVisibleItemPosition() <= 0) {
            list.scrollToPosition(0);
        }
    }
}
