/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter over ItemViewHolder, under the
 * name the recovered adapters extend. The recovered code reaches the adapter's observer list as
 * the field observable; here that object hands registration on to the real adapter.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public final Observers observable = new Observers();

    /** Stand-in for RecyclerView.AdapterDataObservable, the adapter's observer list. */
    public final class Observers {
        public void registerObserver(RecyclerView.AdapterDataObserver observer) {
            RecyclerAdapter.this.registerAdapterDataObserver(observer);
        }
    }
}
