/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView.AdapterDataObservable, the adapter's
 * private observer list: each call is handed to the adapter's public notify method of the same
 * name, which forwards it to that list.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterNotifier {
    public final RecyclerView.Adapter<?> adapter;

    public AdapterNotifier(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
        this.adapter.notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        this.adapter.notifyItemRangeInserted(positionStart, itemCount);
    }
}
