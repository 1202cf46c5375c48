/*
 * The settings tab of MainActivity. The tab's rows open the secondary pages; NavigationController
 * and MainActivity resume it when the tab is shown or the screen returns, and it has nothing to
 * pause (pauseTab only touches it). resume shows the tab's content again in case a page left it
 * scrolled or hidden.
 */
package unnamed;

import android.view.View;

import com.github.lanvadex.R;
import com.github.lanvadex.ui.MainActivity;

public final class SettingsPanel {
    public final MainActivity activity;
    /**
     * The tab's content view; null when the layout has no content_settings.
     */
    public final View rootView;

    public SettingsPanel(MainActivity activity, View root) {
        this.activity = activity;
        this.rootView = root;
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
