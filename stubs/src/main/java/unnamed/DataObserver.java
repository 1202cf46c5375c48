/*
 * Stand-in for TabLayoutMediator's PagerAdapterObserver (kind 2): any change of the pager's
 * adapter rebuilds the tabs through SnapshotHolder.sync.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class DataObserver extends RecyclerView.AdapterDataObserver {
    public final Object target;
    public final byte kind;

    public DataObserver(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged() {
        ((SnapshotHolder) target).sync();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        ((SnapshotHolder) target).sync();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        ((SnapshotHolder) target).sync();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        ((SnapshotHolder) target).sync();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        ((SnapshotHolder) target).sync();
    }
}
