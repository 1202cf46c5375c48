/*
 * Stand-in for androidx.compose.ui.node.DelegatableNodeKt: the layout node a modifier node is in
 * (requireLayoutNode is resolveLayoutNode under its other name), and the graphics context that
 * hands a node its graphics layers (of and layerManagerOf, here one shared LayerManager).
 *
 * The recovered code also calls the app's own tab switch under this name (R8 merged it into the
 * same class): selectTab shows the content of the chosen one of three tabs and hides the others,
 * styling the chosen tab as a blue pill the way NetworkActivityController.styleTab does.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.lanvadex.R;

public final class LayerProvider {
    private LayerProvider() {
    }

    public static LayoutNode2 resolveLayoutNode(AttachedNode node) {
        return node.node.coordinator.layoutNode;
    }

    public static LayoutNode2 requireLayoutNode(AttachedNode node) {
        return resolveLayoutNode(node);
    }

    public static LayerManager of(AttachedNode node) {
        return LayerManager.shared;
    }

    public static LayerManager layerManagerOf(AttachedNode node) {
        return LayerManager.shared;
    }

    /** index 0, 1 or 2 picks the tab whose content is shown. */
    public static void selectTab(Context context, TextView first, TextView second, TextView third,
                                 View firstContent, View secondContent, View thirdContent, int index) {
        TextView[] tabs = {first, second, third};
        View[] contents = {firstContent, secondContent, thirdContent};
        float radius = 9.0f * context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < 3; i++) {
            boolean active = i == index;
            TextView tab = tabs[i];
            if (active) {
                FlowBuilder.applyRoundedBackground(tab, radius, context.getColor(R.color.bg_pill_blue_color));
                tab.setTextColor(context.getColor(R.color.status_blue));
            } else {
                tab.setBackground(null);
                tab.setClipToOutline(false);
                tab.setTextColor(context.getColor(R.color.text_secondary));
            }
            contents[i].setVisibility(active ? View.VISIBLE : View.GONE);
        }
    }
}
