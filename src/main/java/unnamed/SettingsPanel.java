/*
 * The settings tab of MainActivity. The tab's rows open the secondary pages: its core settings
 * row (under the status bar spacer) opens the core settings page, page 21 (ClickHandler kind 0).
 * NavigationController and MainActivity resume it when the tab is shown or the screen returns,
 * and it has nothing to pause (pauseTab only touches it). resume shows the tab's content again in
 * case a page left it scrolled or hidden.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.lanvadex.R;
import com.github.lanvadex.ui.MainActivity;

public final class SettingsPanel {
    public final MainActivity activity;
    /**
     * The tab's content view; null when the layout has no content_settings.
     */
    public final View rootView;
    /**
     * The row that opens the core settings page; null when rootView is null.
     */
    public final View coreSettingsRow;

    public SettingsPanel(MainActivity activity, View root) {
        this.activity = activity;
        this.rootView = root;
        if (root instanceof ViewGroup) {
            View row = LayoutInflater.from(activity).inflate(R.layout.item_setting_normal, (ViewGroup) root, false);
            ((TextView) row.findViewById(R.id.tv_title)).setText(R.string.clash_settings_title);
            row.findViewById(R.id.tv_summary).setVisibility(View.GONE);
            ((ImageView) row.findViewById(R.id.iv_end)).setImageResource(R.drawable.ic_chevron_right);
            row.setOnClickListener(new ClickHandler(activity, (byte) 0));
            ((ViewGroup) root).addView(row);
            this.coreSettingsRow = row;
        } else {
            this.coreSettingsRow = null;
        }
    }

    public final void resume() {
        if (rootView == null) {
            return;
        }
        rootView.setVisibility(View.VISIBLE);
        View scrollView = activity.findViewById(R.id.scroll_view_settings);
        if (scrollView != null) {
            scrollView.setVisibility(View.VISIBLE);
        }
    }
}
