/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder, under the name the app's row
 * holders extend.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
