package unnamed;

import androidx.core.widget.NestedScrollView;

import com.github.lanvadex.R;

/**
 * The update page's two scroll steps. Kind 0 settles the page after a touch ends: a position
 * between the top and the changelog divider (lastScrollY) is moved to whichever of the two is
 * nearer, and atTop records which one it is. Kind 1 ends a restored scroll: it clears the pending
 * flag that ProxyTaskRunner raised before posting the restore.
 */
public final class ScrollStateListener implements Runnable {
    public final UpdatePageController host;
    public final byte kind;

    public ScrollStateListener(UpdatePageController host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        UpdatePageController host = this.host;
        switch (kind) {
            case 0: {
                if (host.pendingReset || host.activity == null) {
                    return;
                }
                NestedScrollView scrollView = host.activity.findViewById(R.id.nested_scroll_view);
                int divider = host.lastScrollY;
                if (scrollView == null || divider <= 0) {
                    return;
                }
                int y = scrollView.getScrollY();
                // Only a position strictly between the top and the divider is moved; for example
                // a divider at 400 sends 150 to 0 and 250 to 400.
                if (y > 0 && y < divider) {
                    int target = y * 2 < divider ? 0 : divider;
                    host.atTop = target == 0;
                    scrollView.smoothScrollTo(0, target);
                } else {
                    host.atTop = y < divider;
                }
                return;
            }
            default:
                host.pendingReset = false;
                return;
        }
    }
}
