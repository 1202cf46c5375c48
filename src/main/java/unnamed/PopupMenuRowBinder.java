/*
 * Binds one item of a popup menu list to the view holder of its row.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface PopupMenuRowBinder {
    void bind(RecyclerView.ViewHolder holder, Object item);
}
