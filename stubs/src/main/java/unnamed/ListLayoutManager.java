/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutManager under the names the
 * bounds check calls; each hands on to the real LayoutManager. height mirrors its mHeight
 * (package-private there), kept by the subclass that lays out.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutManager extends RecyclerView.LayoutManager {
    public int height;

    public final int paddingTop() {
        return getPaddingTop();
    }

    public final int paddingBottom() {
        return getPaddingBottom();
    }

    public final View childAt(int index) {
        return getChildAt(index);
    }
}
