/*
 * Stand-in for Material's TabLayoutMediator as MainActivity inlines its attach: the tab layout,
 * the pager, the tab configuration, the attached flag and the pager's adapter. sync does what the
 * mediator's populateTabsFromPagerAdapter does, through TabLayout's public calls: one tab per
 * page, each configured by the strategy, and the pager's page selected.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class SnapshotHolder {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final TabLayoutMediator.TabConfigurationStrategy strategy;
    public boolean attached;
    public RecyclerView.Adapter adapter;

    public SnapshotHolder(TabLayout tabLayout, ViewPager2 viewPager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    public final void sync() {
        tabLayout.removeAllTabs();
        if (adapter == null)
            return;
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab, false);
        }
        if (count > 0) {
            int current = Math.min(viewPager.getCurrentItem(), tabLayout.getTabCount() - 1);
            if (current != tabLayout.getSelectedTabPosition())
                tabLayout.selectTab(tabLayout.getTabAt(current));
        }
    }
}
