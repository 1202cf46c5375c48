/*
 * Stand-in for androidx.compose.ui.viewinterop.AndroidViewsHandler (Compose ui internal): the view
 * group a Compose host keeps its embedded Android views in, with the maps between each holder view
 * and its layout node both ways.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

public class LayoutHost extends ViewGroup {
    private final HashMap holderToLayoutNode = new HashMap();
    private final HashMap layoutNodeToHolder = new HashMap();

    public LayoutHost(Context context) {
        super(context);
    }

    public HashMap getHolderToLayoutNode() {
        return holderToLayoutNode;
    }

    public HashMap getLayoutNodeToHolder() {
        return layoutNodeToHolder;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (Object holder : holderToLayoutNode.keySet()) {
            View view = (View) holder;
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
    }
}
