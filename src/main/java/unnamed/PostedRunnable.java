/*
 * Runnable posted once by picked kind. Kind 0 is posted by MainActivity on the decor view: after
 * onCreate, when the navigator has chosen the first tab, it sets that tab's status-bar background
 * without animation.
 */
package unnamed;

import com.github.lanvadex.ui.MainActivity;

public final class PostedRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public PostedRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                InsetsController controller = (InsetsController) target;
                MainActivity activity = controller.activity;
                if (activity.navigator != null)
                    controller.onTabChanged(activity.navigator.currentTab, false, true);
                return;
        }
    }
}
