/*
 * Watches the connections adapter (kind 0): every change of its rows refreshes the empty hint, once
 * the skeleton phase is over.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterObserver extends RecyclerView.AdapterDataObserver {
    public final NetworkActivityController host;
    public final byte kind;

    public AdapterObserver(NetworkActivityController host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    private void update() {
        NetworkActivityController host = this.host;
        if (host.adapter == null || (host.initialLoading && !host.contentShown)) {
            return;
        }
        host.updateEmptyState(host.adapter.getItemCount() == 0);
    }

    @Override
    public final void onChanged() {
        update();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        update();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        update();
    }
}
