/*
 * The settings tab of MainActivity. The tab's rows open the secondary pages: its core settings
 * row (under the status bar spacer) opens the core settings page, page 21 (ClickHandler kind 0),
 * and the rows below it the theme settings, general settings and diagnostics pages.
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
import com.github.lanvadex.ui.ExtraActivity;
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

    /**
     * The rows that open the theme settings, general settings and diagnostics pages (ExtraActivity
     * pages 1, 2 and 3); null when rootView is null.
     */
    public final View themeSettingsRow;
    public final View generalSettingsRow;
    public final View diagnosticsRow;

    public SettingsPanel(MainActivity activity, View root) {
        this.activity = activity;
        this.rootView = root;
        if (root instanceof ViewGroup) {
            this.coreSettingsRow = addRow(R.string.clash_settings_title, new ClickHandler(activity, (byte) 0));
            this.themeSettingsRow = addRow(R.string.theme_settings_title, v -> ExtraActivity.start(activity, ExtraActivity.PAGE_THEME_SETTINGS));
            this.generalSettingsRow = addRow(R.string.general_settings_title, v -> ExtraActivity.start(activity, ExtraActivity.PAGE_GENERAL_SETTINGS));
            this.diagnosticsRow = addRow(R.string.diag_title, v -> ExtraActivity.start(activity, ExtraActivity.PAGE_DIAGNOSTICS));
        } else {
            this.coreSettingsRow = null;
            this.themeSettingsRow = null;
            this.generalSettingsRow = null;
            this.diagnosticsRow = null;
        }
    }

    private View addRow(int title, View.OnClickListener listener) {
        View row = LayoutInflater.from(activity).inflate(R.layout.item_setting_normal, (ViewGroup) rootView, false);
        ((TextView) row.findViewById(R.id.tv_title)).setText(title);
        row.findViewById(R.id.tv_summary).setVisibility(View.GONE);
        ((ImageView) row.findViewById(R.id.iv_end)).setImageResource(R.drawable.ic_chevron_right);
        row.setOnClickListener(listener);
        ((ViewGroup) rootView).addView(row);
        return row;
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
