/*
 * End action of the old tab's slide-out: the container is hidden and put back in place, unless
 * the user has switched back to that tab meanwhile.
 */
package unnamed;

import android.view.View;

public final class HideTabAction implements Runnable {
    public final int tabId;
    public final NavigationController navigator;
    public final View container;

    public HideTabAction(int tabId, NavigationController navigator, View container) {
        this.tabId = tabId;
        this.navigator = navigator;
        this.container = container;
    }

    @Override
    public final void run() {
        if (navigator.currentTab == tabId)
            return;
        container.setVisibility(View.GONE);
        container.setTranslationX(0.0f);
        container.setAlpha(1.0f);
    }
}
