/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter over ItemViewHolder. The recovered
 * code reaches the adapter's observer list as the field observable; here that object hands each
 * call on to the real adapter's public notify and register methods. Adapters that override
 * onDetachedFromRecyclerView without the list get the real callback passed on.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public final Observers observable = new Observers();

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        onDetachedFromRecyclerView();
    }

    public void onDetachedFromRecyclerView() {
    }

    /** Stand-in for RecyclerView.AdapterDataObservable, the adapter's observer list. */
    public final class Observers {
        public boolean hasObservers() {
            return RecyclerAdapter.this.hasObservers();
        }

        public void registerObserver(RecyclerView.AdapterDataObserver observer) {
            RecyclerAdapter.this.registerAdapterDataObserver(observer);
        }

        public void notifyChanged() {
            RecyclerAdapter.this.notifyDataSetChanged();
        }

        public void notifyRangeChanged(int positionStart, int itemCount, Object payload) {
            RecyclerAdapter.this.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        public void notifyItemRangeInserted(int positionStart, int itemCount) {
            RecyclerAdapter.this.notifyItemRangeInserted(positionStart, itemCount);
        }

        public void notifyItemRangeRemoved(int positionStart, int itemCount) {
            RecyclerAdapter.this.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }
}
