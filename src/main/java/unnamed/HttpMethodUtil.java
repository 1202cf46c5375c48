/*
 * The overview's card painting. CARD_IDS are the plain cards, which get the hero corner radius,
 * the soft background and a thin stroke; TILE_IDS are the chart tiles inside the traffic cards.
 * styleButton paints a control button as a rounded pill with its ripple colour, and styleCard
 * gives a shortcut card a two-colour gradient with the cards' stroke. A view the layout lacks is
 * skipped.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.github.lanvadex.R;

public final class HttpMethodUtil {
    public static final int[] CARD_IDS = {R.id.card_service_status, R.id.card_latency, R.id.card_ram, R.id.card_public_ip,
            R.id.card_connections, R.id.card_traffic, R.id.card_network_filter, R.id.card_app_filter,
            R.id.card_stats_combined, R.id.card_edit_overview};
    public static final int[] TILE_IDS = {R.id.container_chart_up, R.id.container_chart_down, R.id.container_chart_conn};

    private HttpMethodUtil() {
    }

    public static void styleButton(Context context, View root, int id, int colorRes, int rippleRes) {
        View button = root.findViewById(id);
        if (button == null) {
            return;
        }
        GradientDrawable pill = new GradientDrawable();
        pill.setCornerRadius(context.getResources().getDisplayMetrics().density * 100f);
        pill.setColor(context.getColor(colorRes));
        button.setBackground(new RippleDrawable(ColorStateList.valueOf(context.getColor(rippleRes)), pill, null));
    }

    public static void styleCard(Context context, View root, int id, float radius, float stroke, int strokeColor, int startRes, int centerRes) {
        View card = root.findViewById(id);
        if (card == null) {
            return;
        }
        GradientDrawable fill = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                new int[]{context.getColor(startRes), context.getColor(centerRes)});
        fill.setCornerRadius(radius);
        fill.setStroke(Math.round(stroke), strokeColor);
        card.setBackground(fill);
        card.setClipToOutline(true);
    }
}
