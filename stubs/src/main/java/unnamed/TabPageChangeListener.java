/*
 * Stand-in for TabLayoutMediator's TabLayoutOnPageChangeCallback: the pager's scrolling moves the
 * tab indicator, and a selected page selects its tab.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final TabLayout tabLayout;

    public TabPageChangeListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        tabLayout.setScrollPosition(position, positionOffset, false, true);
    }

    @Override
    public final void onPageSelected(int position) {
        if (tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount())
            tabLayout.selectTab(tabLayout.getTabAt(position));
    }
}
