/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutParams with its package-private
 * mDecorInsets, mInsetsDirty and mViewHolder under the names the recovered code reads.
 */
package unnamed;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutParamsBase extends RecyclerView.LayoutParams {
    public final Rect decorInsets = new Rect();
    public boolean insetsDirty = true;
    public ItemViewHolder holder;

    public LayoutParamsBase(int width, int height) {
        super(width, height);
    }
}
