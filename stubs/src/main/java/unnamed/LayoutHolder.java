/*
 * Stand-in for androidx.compose.ui.viewinterop.AndroidViewHolder (Compose ui internal), the view
 * group that puts an Android view into a Compose layout: view is the embedded view, drawing is true
 * while the layout node draws it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class LayoutHolder extends ViewGroup {
    public View view;
    public boolean drawing;

    public LayoutHolder(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (view != null) {
            view.layout(0, 0, right - left, bottom - top);
        }
    }
}
