/*
 * The connection sheet's builders and the app's tab switch, in one class with a Compose helper
 * the shrunk build merged in. As a stand-in for androidx.compose.ui.node.DelegatableNodeKt it
 * gives the layout node a modifier node is in
 * (requireLayoutNode is resolveLayoutNode under its other name), and the graphics context that
 * hands a node its graphics layers (of and layerManagerOf, here one shared LayerManager).
 *
 * The recovered code also calls the app's own tab switch under this name (R8 merged it into the
 * same class): selectTab shows the content of the chosen one of three tabs and hides the others,
 * styling the chosen tab as a blue pill the way NetworkActivityController.styleTab does. The
 * connection sheet's builders sit here too: createSection starts a titled section, addField adds a
 * labelled value row to it, createChainNode draws one node of a proxy chain, and describeRule,
 * formatRemote and appendIndent make the texts those rows show.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.lanvadex.data.ClashConnection;

import com.github.lanvadex.R;

import java.util.Map;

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

    /** A vertical section whose first child is its title. */
    public static LinearLayout createSection(Context context, String title) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout section = new LinearLayout(context);
        section.setOrientation(LinearLayout.VERTICAL);
        section.setPadding(0, (int) (12 * density), 0, 0);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(context.getColor(R.color.text_secondary));
        section.addView(titleView);
        return section;
    }

    /**
     * Adds a row of the label and the value (empty when null) to the section and returns the
     * value's view, which a later lookup may fill.
     */
    public static TextView addField(Context context, LinearLayout section, int labelRes, String value) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(0, (int) (4 * density), 0, (int) (4 * density));
        TextView label = new TextView(context);
        label.setText(labelRes);
        label.setTextColor(context.getColor(R.color.text_secondary));
        row.addView(label, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        TextView valueView = new TextView(context);
        valueView.setText(value != null ? value : "");
        valueView.setTextColor(context.getColor(R.color.text_primary));
        valueView.setTextIsSelectable(true);
        row.addView(valueView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2f));
        section.addView(row);
        return valueView;
    }

    /** The rule that matched, with its payload in parentheses when there is one. */
    public static String describeRule(ClashConnection connection) {
        String rule = connection.rule;
        String payload = connection.rulePayload;
        if (rule == null || rule.isEmpty()) {
            return payload;
        }
        return payload == null || payload.isEmpty() ? rule : rule + "(" + payload + ")";
    }

    /** The remote address, or the fallback when there is none. */
    public static String formatRemote(String address, String fallback) {
        return address != null && !address.isEmpty() ? address : fallback;
    }

    /** Indents a line of pretty-printed JSON by two spaces per level; a negative level adds none. */
    public static void appendIndent(StringBuilder builder, int depth) {
        for (int i = 0; i < depth; i++) {
            builder.append("  ");
        }
    }

    /**
     * One node of a proxy chain as a pill with the node's label (its name when labels has none);
     * the first node is drawn as the active one.
     */
    public static View createChainNode(Context context, String name, boolean first, Map labels) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView node = new TextView(context);
        Object label = labels != null ? labels.get(name) : null;
        node.setText(label != null ? label.toString() : name);
        node.setPadding((int) (10 * density), (int) (4 * density), (int) (10 * density), (int) (4 * density));
        int background = context.getColor(first ? R.color.bg_pill_blue_color : R.color.bg_pill_gray_color);
        FlowBuilder.applyRoundedBackground(node, 9.0f * density, background);
        node.setTextColor(context.getColor(first ? R.color.status_blue : R.color.text_primary));
        return node;
    }

    /**
     * The media box's controls overlay as a modifier: the base modifier with the box's padding.
     * The play, mute and close actions and the value callback are taken, but the controls they
     * belong to are not known here, so none are drawn.
     */
    public static androidx.compose.ui.Modifier overlayModifier(androidx.compose.ui.Modifier base,
            androidx.compose.foundation.layout.PaddingValues padding, Supplier2 first, Consumer2 callback,
            Supplier2 second, Supplier2 third, Object extra1, Object extra2, Object extra3, int defaults) {
        return PaddingModifiers.padding(base, padding);
    }
}
