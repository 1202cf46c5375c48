/*
 * Watches the connections adapter (kind 0) for the restore of a saved scroll position: while the
 * page still has one to restore, each change of the rows posts TaskRunnable2's restore step (kind
 * 17) to the list. That step waits for the first non-empty list and then clears hasRestoredScroll,
 * so later changes post nothing.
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

    private void restoreScroll() {
        NetworkActivityController host = this.host;
        RecyclerView list = host.recyclerView;
        if (!host.hasRestoredScroll || list == null) {
            return;
        }
        RecyclerView.LayoutManager manager = list.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            list.post(new TaskRunnable2(host, manager, (byte) 17));
        }
    }

    @Override
    public final void onChanged() {
        restoreScroll();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        restoreScroll();
    }
}
