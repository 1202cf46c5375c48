/*
 * Follows the guide's pager: on each page change the page left becomes lastPage, the new one
 * currentPage, and the buttons are brought in step.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class GuidePageCallback extends ViewPager2.OnPageChangeCallback {
    public final GuideController guide;

    public GuidePageCallback(GuideController guide) {
        this.guide = guide;
    }

    @Override
    public final void onPageSelected(int position) {
        GuideController guide = this.guide;
        guide.lastPage = guide.currentPage;
        guide.currentPage = position;
        guide.updateButtons();
    }
}
