/*
 * Switches the main activity between its four tabs: overview, nodes, settings and about. selectTab
 * shows the target container, pauses the old tab's presenter and resumes the new one, updates the
 * tab selector and tabLiveData, and slides the two containers past each other. The first call,
 * made from the constructor while currentTab is -1, instead sets every container's visibility
 * directly, pauses all four presenters and resumes only the chosen one, with no animation.
 * currentTab and pendingRunnable are shared between calls, and the delayed task is always posted
 * on the main-looper handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.view.WindowInsetsControllerCompat;

import com.github.lanvadex.R;
import com.github.lanvadex.ui.MainActivity;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class NavigationController {
    public final MainActivity activity;
    public final StatusPresenter statusPresenter;
    public final NodesPanel nodesPanel;
    public final SettingsPanel settingsController;
    public final AboutPanel aboutController;

    /**
     * -1 means no tab has been selected yet; selectTab treats that as the first selection.
     */
    public int currentTab;
    /**
     * Holds the selected tab's index (0 to 3 from tabIndexOf), not its view id.
     */
    public final MutableState tabLiveData;
    public final Handler handler;
    /**
     * The latest delayed task posted by selectTab, kept so that the next selection can cancel it.
     */
    public DispatchTask2 pendingRunnable;

    public NavigationController(MainActivity activity, StatusPresenter statusPresenter, NodesPanel nodesPanel, SettingsPanel settingsController, AboutPanel aboutController, int defaultTabId) {
        // Set before selectTab(defaultTabId) at the end, so that call runs the first-selection
        // branch.
        this.currentTab = -1;
        this.activity = activity;
        this.statusPresenter = statusPresenter;
        this.nodesPanel = nodesPanel;
        this.settingsController = settingsController;
        this.aboutController = aboutController;
        this.tabLiveData = SnapshotStateKt.mutableStateOf(tabIndexOf(defaultTabId), SnapshotStateKt.structuralEqualityPolicy());
        this.handler = new Handler(Looper.getMainLooper());
        View composeView = activity.findViewById(R.id.compose_nav_bar);
        // Falls back to nav_bar_include when the layout has no compose_nav_bar.
        if (composeView == null) {
            composeView = activity.findViewById(R.id.nav_bar_include);
        }
        ComposeView composeView2 = (ComposeView) composeView;
        if (composeView2 != null) {
            ComposableContent content = new ComposableContent(this, (byte) 14);
            composeView2.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-860272740, true, content));
        }
        View navBarInclude = activity.findViewById(R.id.nav_bar_include);
        ViewParent parent = navBarInclude != null ? navBarInclude.getParent() : null;
        if (!(parent instanceof View)) {
            parent = null;
        }
        View vParent = (View) parent;
        // Turns off child and padding clipping on every ancestor of nav_bar_include up to the
        // root, so the bar's content can draw outside its own bounds.
        while (vParent != null) {
            if (vParent instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) vParent;
                vg.setClipChildren(false);
                vg.setClipToPadding(false);
            }
            ViewParent p = vParent.getParent();
            vParent = (p instanceof View) ? (View) p : null;
        }
        // Runs last, after the nav bar and clipping are set up.
        selectTab(defaultTabId);
    }

    /**
     * Maps a tab id to its container; the nodes tab uses content_nodes rather than a container_
     * id. An unknown id gives null, which selectTab treats as a missing container.
     */
    public final View containerFor(int i) {
        MainActivity mainActivity = this.activity;
        if (i == R.id.nav_overview) {
            return mainActivity.findViewById(R.id.container_overview);
        }
        if (i == R.id.nav_nodes) {
            return mainActivity.findViewById(R.id.content_nodes);
        }
        if (i == R.id.nav_settings) {
            return mainActivity.findViewById(R.id.container_settings);
        }
        if (i == R.id.nav_about) {
            return mainActivity.findViewById(R.id.container_about);
        }
        return null;
    }

    /**
     * An id that matches none of the four tabs does nothing.
     */
    public final void pauseTab(int i) {
        if (i == R.id.nav_overview) {
            StatusPresenter statusPresenter = this.statusPresenter;
            // Clears started and removes both posted runnables and the poller, so no status update
            // runs while the tab is hidden.
            statusPresenter.started = false;
            statusPresenter.mainHandler.removeCallbacks(statusPresenter.clockTask);
            statusPresenter.trafficStats.pauseSampling();
            statusPresenter.mainHandler.removeCallbacks(statusPresenter.statusTask);
            return;
        }
        if (i == R.id.nav_nodes) {
            NodesPanel nodesPanel = this.nodesPanel;
            Handler handler = nodesPanel.handler;
            handler.removeCallbacks(nodesPanel.refreshRunnable);
            handler.removeCallbacks(nodesPanel.delayedTask);
            // Marks the nodes view model as paused instead of removing anything.
            nodesPanel.viewModel.paused.setValue(Boolean.TRUE);
            return;
        }
        if (i == R.id.nav_settings) {
            this.settingsController.getClass();
        } else if (i == R.id.nav_about) {
            this.aboutController.pause();
        }
    }

    public final void resumeTab(int i) {
        if (i == R.id.nav_overview) {
            this.statusPresenter.resume();
        } else if (i == R.id.nav_nodes) {
            this.nodesPanel.refresh();
        } else if (i == R.id.nav_settings) {
            this.settingsController.resume();
        } else if (i == R.id.nav_about) {
            this.aboutController.resume();
        }
    }

    public final void selectTab(int i) {
        int i2 = this.currentTab;
        // Reselecting the current tab returns at once: no pause/resume, no animation and no
        // delayed task.
        if (i == i2) {
            return;
        }
        boolean z = i2 == -1;
        // Refreshes the nodes preferences or the about card before the container is shown, so the
        // tab's first frame has current data.
        if (i == R.id.nav_nodes) {
            this.nodesPanel.loadPreferences();
        } else if (i == R.id.nav_about) {
            AboutCardController aboutCardController = this.aboutController.cardController;
            if (aboutCardController != null) {
                aboutCardController.refreshIfAttached();
            }
        }
        View viewC = containerFor(i);
        if (viewC != null) {
            viewC.setVisibility(View.VISIBLE);
        }
        InsetsController tabSelector = this.activity.insetsController;
        if (tabSelector != null) {
            // The second argument is false only on the first selection; the third is always true.
            tabSelector.onTabChanged(i, !z, true);
        }
        this.tabLiveData.setValue(tabIndexOf(i));
        Window window = this.activity.getWindow();
        View decorView = this.activity.getWindow().getDecorView();
        // The controller picks its implementation by SDK level: one class for 35+, one for 30–34 and
        // others below 30.
        WindowInsetsControllerCompat windowController = new WindowInsetsControllerCompat(window, decorView);
        com.github.lanvadex.nativeutil.NativeStrings.getString(-4416416593812531674L);
        windowController.show(1);
        int i3 = 8;
        // First selection: each container's visibility is set directly and every presenter is
        // stopped, so only the chosen tab is running.
        if (z) {
            this.currentTab = i;
            MainActivity mainActivity = this.activity;
            View viewC2 = mainActivity.findViewById(R.id.container_settings);
            View viewC3 = mainActivity.findViewById(R.id.container_overview);
            View viewC4 = mainActivity.findViewById(R.id.container_about);
            View viewC5 = mainActivity.findViewById(R.id.content_nodes);
            if (viewC2 != null) {
                viewC2.setVisibility(i == R.id.nav_settings ? 0 : 8);
            }
            if (viewC3 != null) {
                viewC3.setVisibility(i == R.id.nav_overview ? 0 : 8);
            }
            if (viewC5 != null) {
                viewC5.setVisibility(i == R.id.nav_nodes ? 0 : 8);
            }
            if (viewC4 != null) {
                if (i == R.id.nav_about) {
                    i3 = 0;
                }
                viewC4.setVisibility(i3);
            }
            View viewC6 = mainActivity.findViewById(R.id.scroll_view_overview);
            if (viewC6 != null) {
                viewC6.setVisibility(View.VISIBLE);
            }
            View viewC7 = mainActivity.findViewById(R.id.scroll_view_settings);
            if (viewC7 != null) {
                viewC7.setVisibility(View.VISIBLE);
            }
            View viewC8 = mainActivity.findViewById(R.id.scroll_view_about);
            if (viewC8 != null) {
                viewC8.setVisibility(View.VISIBLE);
            }
            pauseTab(R.id.nav_overview);
            pauseTab(R.id.nav_nodes);
            pauseTab(R.id.nav_settings);
            pauseTab(R.id.nav_about);
            // -1 matches no tab id, so this call falls through every branch of pauseTab.
            pauseTab(-1);
            resumeTab(i);
            // Returns before the delayed task and invalidateOptionsMenu, so neither happens on the
            // first selection.
            return;
        }
        this.currentTab = i;
        View viewC9 = containerFor(i2);
        View viewC10 = containerFor(i);
        // No animation when either container is missing or both ids share one view: the old one is
        // hidden and the new one shown directly.
        if (viewC9 == null || viewC10 == null || viewC9 == viewC10) {
            if (viewC9 != null) {
                viewC9.setVisibility(View.GONE);
            }
            if (viewC10 != null) {
                viewC10.setVisibility(View.VISIBLE);
            }
            pauseTab(i2);
            resumeTab(i);
        } else {
            Iterator iterator = CollectionsKt.listOf(new Integer[]{R.id.nav_overview, R.id.nav_nodes, R.id.nav_settings, R.id.nav_about}).iterator();
            while (iterator.hasNext()) {
                int tabId = ((Number) iterator.next()).intValue();
                View viewC11 = containerFor(tabId);
                if (viewC11 != null) {
                    // Cancels running animations on all four containers, so a quick second switch
                    // cannot leave one mid-slide; containers other than the old and new ones are
                    // hidden and reset.
                    viewC11.animate().cancel();
                    if (tabId != i2 && tabId != i) {
                        viewC11.setVisibility(View.GONE);
                        viewC11.setTranslationX(0.0f);
                        viewC11.setAlpha(1.0f);
                    }
                }
            }
            // Moving to a higher index slides from the right. Overview (0) to settings (2) gives f
            // = 1: the new container starts at +width, and the old one leaves to -width.
            float f = tabIndexOf(i) > tabIndexOf(i2) ? 1.0f : -1.0f;
            int width = viewC9.getWidth();
            if (width <= 0) {
                // Falls back to the screen width when the old container has not been measured yet
                // and reports zero width.
                width = this.activity.getResources().getDisplayMetrics().widthPixels;
            }
            // Presenters switch before the 300 ms animation starts, not when it ends.
            pauseTab(i2);
            resumeTab(i);
            float f2 = width;
            viewC10.setTranslationX(f2 * f);
            viewC10.setAlpha(0.0f);
            viewC10.setVisibility(View.VISIBLE);
            viewC9.animate().translationX((-f) * f2).alpha(0.0f).setDuration(300L).setInterpolator(new DecelerateInterpolator()).withEndAction(new HideTabAction(i2, this, viewC9)).start();
            viewC10.animate().translationX(0.0f).alpha(1.0f).setDuration(300L).setInterpolator(new DecelerateInterpolator()).withEndAction(new SystemPropListener((byte) 3)).start();
        }
        DispatchTask2 pendingRunnable = this.pendingRunnable;
        if (pendingRunnable != null) {
            // Only the latest selection's task survives; an earlier one still waiting is removed
            // before the new one is posted 1000 ms later.
            this.handler.removeCallbacks(pendingRunnable);
        }
        DispatchTask2 runnable = new DispatchTask2((byte) 2, i, this);
        this.pendingRunnable = runnable;
        this.handler.postDelayed(runnable, 1000L);
        this.activity.invalidateOptionsMenu();
    }

    /**
     * The overview tab and any unknown id, including -1, both map to index 0.
     */
    public static int tabIndexOf(int i) {
        if (i != R.id.nav_overview) {
            if (i == R.id.nav_nodes) {
                return 1;
            }
            if (i == R.id.nav_settings) {
                return 2;
            }
            if (i == R.id.nav_about) {
                return 3;
            }
        }
        return 0;
    }
}
