/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter over ItemViewHolder, under the
 * name the recovered adapters extend.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter extends RecyclerView.Adapter<ItemViewHolder> {
}
