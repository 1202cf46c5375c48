/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView.Recycler's view cache (mCachedViews,
 * package-private there) as RecyclerHost.y: the holders kept for reuse at their own positions;
 * recycleCachedViewAt moves one of them to the view's real recycled view pool.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class ViewRecycler {
    public final RecyclerView view;
    public final List cachedViews = new ArrayList();

    public ViewRecycler(RecyclerView view) {
        this.view = view;
    }

    public void recycleCachedViewAt(int index) {
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) cachedViews.remove(index);
        view.getRecycledViewPool().putRecycledView(holder);
    }
}
