/*
 * Stand-in for androidx.compose.foundation.pager.PagerState as the pager branch uses it: the
 * scroll position in pages (the current page plus the offset fraction), scrollToPage, and the
 * coroutine scope its scrolls run in.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class PageState {
    public final CoroutineScope scope;
    public int currentPage;
    public float currentPageOffsetFraction;

    public PageState(CoroutineScope scope, int currentPage) {
        this.scope = scope;
        this.currentPage = currentPage;
    }

    public float pagePosition() {
        return currentPage + currentPageOffsetFraction;
    }

    public void scrollToPage(int page) {
        currentPage = page;
        currentPageOffsetFraction = 0.0f;
    }
}
