/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder, the base of the recovered
 * view holders.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
