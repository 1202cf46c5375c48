/*
 * Restores a scroll position on an update page in two steps. Variant 0, from the first
 * constructor, posts a variant 1 copy back to the scroll view. Variant 1, from the constructor
 * with the arguments swapped, records the position on the host, scrolls to it, updates the host's
 * atTop flag and schedules a ScrollStateListener 200 ms later.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public final class ScrollRunnable implements Runnable {
    public final byte variant;
    public final UpdatePageController host;
    public final NestedScrollView scrollView;
    public final int scrollY;

    @Override // java.lang.Runnable
    public final void run() {
        byte variant = this.variant;
        UpdatePageController updatePageController = this.host;
        NestedScrollView scrollView = this.scrollView;
        int scrollY = this.scrollY;
        switch (variant) {
            case 0:
                // re-post so the scroll runs after the pending layout pass
                scrollView.post(new ScrollRunnable(updatePageController, scrollY, scrollView));
                return;
            default:
                updatePageController.lastSelection = scrollY;
                scrollView.scrollTo(0, scrollY);
                // A position at or past lastScrollY clears atTop. A smaller position sets atTop
                // only when it is exactly 0, so going from 300 to 100 leaves atTop as it was.
                if (scrollY >= updatePageController.lastScrollY) {
                    updatePageController.atTop = false;
                } else if (scrollY == 0) {
                    updatePageController.atTop = true;
                }
                updatePageController.handler.postDelayed(new ScrollStateListener(updatePageController, (byte) 1), 200L);
                return;
        }
    }

    /**
     * The argument order alone selects the variant: scroll view before scrollY gives 0, the
     * re-posting step.
     */
    public ScrollRunnable(UpdatePageController updatePageController, NestedScrollView nestedScrollView, int scrollY) {
        this.variant = 0;
        this.host = updatePageController;
        this.scrollView = nestedScrollView;
        this.scrollY = scrollY;
    }

    /**
     * scrollY before the scroll view gives variant 1, the step that does the scrolling.
     */
    public ScrollRunnable(UpdatePageController updatePageController, int scrollY, NestedScrollView nestedScrollView) {
        this.variant = 1;
        this.host = updatePageController;
        this.scrollY = scrollY;
        this.scrollView = nestedScrollView;
    }
}
