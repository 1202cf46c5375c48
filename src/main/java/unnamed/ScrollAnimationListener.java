/*
 * Scroll listener of a list, chosen by kind. Kind 1 serves the logs page: scrolling up stops the
 * page from following new entries, and reaching the end of the list (nothing more to scroll down)
 * turns following back on. Kind 0 is created by FastScrollerDecoration, a copy of RecyclerView's
 * fast scroller that stays out of the build; it does nothing here.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollAnimationListener extends RecyclerView.OnScrollListener {
    public final Object target;
    public final byte kind;

    public ScrollAnimationListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (kind != 1) {
            return;
        }
        LogsPage page = (LogsPage) target;
        if (!recyclerView.canScrollVertically(1)) {
            page.showEmptyHint = true;
        } else if (dy < 0) {
            page.showEmptyHint = false;
        }
    }
}
