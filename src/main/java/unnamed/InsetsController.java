/*
 * Keeps the main screen's status-bar backgrounds in step with its tabs. Each of the overview,
 * settings and about tabs has a scroll view and a background view behind the status bar; the
 * background of the current tab shows once its content has scrolled under the status bar and
 * hides again at the top. The inset listeners read the scroll views and the activity from here.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.github.lanvadex.R;
import com.github.lanvadex.ui.MainActivity;

public final class InsetsController {
    public final MainActivity activity;
    public NestedScrollView overviewScroll;
    public NestedScrollView settingsScroll;
    public NestedScrollView aboutScroll;
    public View overviewStatusBar;
    public View settingsStatusBar;
    public View aboutStatusBar;
    public WindowInsetsHelper windowController;
    /**
     * The tab last passed to onTabChanged; -1 before the first.
     */
    public int currentTab = -1;

    public InsetsController(MainActivity activity) {
        this.activity = activity;
    }

    public final View scrollFor(int tabId) {
        if (tabId == R.id.nav_overview)
            return overviewScroll;
        if (tabId == R.id.nav_settings)
            return settingsScroll;
        if (tabId == R.id.nav_about)
            return aboutScroll;
        return null;
    }

    public final View statusBarFor(int tabId) {
        if (tabId == R.id.nav_overview)
            return overviewStatusBar;
        if (tabId == R.id.nav_settings)
            return settingsStatusBar;
        if (tabId == R.id.nav_about)
            return aboutStatusBar;
        return null;
    }

    /**
     * Shows the new tab's status-bar background as its scroll position asks; a repeated tab is
     * skipped unless force is set. animate fades the background instead of setting it at once.
     */
    public final void onTabChanged(int tabId, boolean animate, boolean force) {
        if (tabId == currentTab && !force)
            return;
        currentTab = tabId;
        updateStatusBar(tabId, animate);
    }

    /**
     * A scroll of the current tab's scroll view updates its background; other tabs wait for their
     * turn.
     */
    public final void onScrolled(View scrollView) {
        if (scrollView == scrollFor(currentTab))
            updateStatusBar(currentTab, true);
    }

    public final void updateStatusBar(int tabId, boolean animate) {
        View background = statusBarFor(tabId);
        if (background == null)
            return;
        View scrollView = scrollFor(tabId);
        float alpha = scrollView != null && scrollView.getScrollY() > 0 ? 1.0f : 0.0f;
        background.animate().cancel();
        if (animate) {
            background.animate().alpha(alpha).setDuration(150L).start();
        } else {
            background.setAlpha(alpha);
        }
    }
}
