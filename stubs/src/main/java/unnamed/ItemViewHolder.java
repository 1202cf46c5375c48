/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder under the name the recovered
 * adapters give it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
