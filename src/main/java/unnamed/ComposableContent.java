/*
 * The content of the main screen's bottom bar (kind 14, the only kind the app builds): a row of
 * the four tab buttons, composed into the bar's ComposeView as an Android view. A tap selects that
 * tab through the NavigationController; the selected button is drawn in the primary text colour,
 * the others in the secondary one.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.github.lanvadex.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContent implements Function2<Composer, Integer, Unit> {
    private static final int[] TAB_IDS = {R.id.nav_overview, R.id.nav_nodes, R.id.nav_settings, R.id.nav_about};
    private static final int[] TAB_LABELS = {R.string.tab_overview, R.string.tab_nodes, R.string.tab_settings, R.string.tab_about};

    public final NavigationController controller;
    public final byte kind;

    public ComposableContent(NavigationController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Nothing the bar reads has changed: the composer keeps what it has.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        AndroidView_androidKt.AndroidView(this::createBar, Modifier.Companion, bar -> {
            showSelected(bar);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        return Unit.INSTANCE;
    }

    private LinearLayout createBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < TAB_IDS.length; i++) {
            TextView tab = new TextView(context);
            tab.setId(TAB_IDS[i]);
            tab.setText(TAB_LABELS[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, padding, 0, padding);
            tab.setOnClickListener(view -> {
                controller.selectTab(view.getId());
                showSelected(bar);
            });
            bar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        return bar;
    }

    private void showSelected(LinearLayout bar) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            TextView tab = (TextView) bar.getChildAt(i);
            boolean selected = tab.getId() == controller.currentTab;
            tab.setSelected(selected);
            tab.setTextColor(bar.getContext().getColor(selected ? R.color.text_primary : R.color.text_secondary));
        }
    }
}
