/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutParams with its package-private
 * mDecorInsets and mInsetsDirty under the names the recovered code reads.
 */
package unnamed;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutParamsBase extends RecyclerView.LayoutParams {
    public final Rect decorInsets = new Rect();
    public boolean insetsDirty = true;

    public LayoutParamsBase(int width, int height) {
        super(width, height);
    }
}
