/*
 * The app filter page inside ExtraActivity: it lists the installed apps for the rule list being
 * edited, with the saved selection ticked, and swaps the list for a progress view while a load is
 * under way. started and finished follow the page's lifecycle; cancelled is set when the page
 * stops waiting for a load. Its menu (search, filter and list modes, system apps, clearing)
 * goes to MenuActionHandler.
 * The shrunk build merged a second list page into this class (TaskDispatcher kinds 4 to 6): a
 * list of names (adapter) with the current one marked, the name coming from the loaded config
 * (request). Its title is titleView; skeleton draws placeholder rows while the list loads;
 * animateEnabled asks for an entrance animation, skipped while the page is restored; empty is
 * set for an empty list, which refreshState then shows in place of the list.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvadex.R;
import com.github.lanvadex.ui.ExtraActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class HostActivity {
    public final ExtraActivity activity;
    public final Context context;
    public final AppListViewModel viewModel;
    public AppListAdapter appAdapter;
    public View listView;
    public View progressView;
    public BlockingLayout blocker;
    public boolean loading;
    public boolean started;
    public boolean finished;
    public boolean cancelled;
    public TextView titleView;
    public SkeletonView skeleton;
    public View emptyView;
    public RequestBuilder request;
    public ItemAdapter adapter;
    public boolean animateEnabled;
    public boolean restoring;
    public boolean empty;

    public HostActivity(ExtraActivity activity, AppListViewModel viewModel) {
        this.activity = activity;
        this.context = activity;
        this.viewModel = viewModel;
    }

    /**
     * Lays out the page: the list page with its title, the app rows, and over them a blocker with
     * a centred progress view that a load shows. Then lists the apps with the saved selection.
     */
    public final void setup(ExtraActivity activity, Bundle savedInstanceState) {
        activity.setTitleText(activity.getString(R.string.app_filter_title));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(activity));
        this.appAdapter = new AppListAdapter();
        // A tick is saved at once under the list mode being edited.
        this.appAdapter.onSelectionChanged = () -> this.viewModel.saveList(this.viewModel.listMode, this.appAdapter.getSelected());
        list.setAdapter(this.appAdapter);
        this.listView = list;
        ViewGroup parent = (ViewGroup) list.getParent();
        this.blocker = new BlockingLayout(activity);
        this.progressView = new ProgressBar(activity);
        this.progressView.setVisibility(View.GONE);
        this.blocker.addView(this.progressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        parent.addView(this.blocker, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.started = true;
        refreshList(null);
    }

    /**
     * The page's menu, which MenuActionHandler answers: a search field that filters the rows by
     * what is typed, the filter modes other than the current one, the current list mode (choosing
     * it switches to the other list of the mode), showing or hiding system apps, and clearing the
     * list.
     */
    public final boolean onCreateOptionsMenu(ExtraActivity activity, Menu menu) {
        MenuActionHandler handler = new MenuActionHandler(this, (byte) 1);
        SearchView search = new SearchView(activity);
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                handler.onResult(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                handler.onResult(query);
                return true;
            }
        });
        menu.add(R.string.search).setActionView(search).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        FilterMode mode = this.viewModel.filterMode;
        if (mode != FilterMode.TUN) {
            menu.add(R.string.action_tun_filter);
        }
        if (mode != FilterMode.UID_BLOCK) {
            menu.add(R.string.action_uid_block);
        }
        if (mode != FilterMode.BOX) {
            menu.add(R.string.action_return_to_box);
        }
        int[] listTitles = {R.string.mode_whitelist, R.string.mode_blacklist, R.string.mode_tun_include, R.string.mode_tun_exclude};
        menu.add(listTitles[this.viewModel.listMode.ordinal()]);
        menu.add(this.viewModel.showSystemApps ? R.string.hide_system_apps : R.string.show_system_apps);
        menu.add(R.string.clear_list);
        return true;
    }

    /**
     * Hands a chosen item's title to MenuActionHandler, then rebuilds the menu for the new state;
     * the up arrow and the search field are left to the activity.
     */
    public final boolean onOptionsItemSelected(MenuItem item) {
        CharSequence title = item.getTitle();
        if (item.getItemId() == android.R.id.home || title == null || item.getActionView() != null) {
            return false;
        }
        new MenuActionHandler(this, (byte) 1).onText(title.toString());
        this.activity.invalidateOptionsMenu();
        return true;
    }

    /**
     * Rebuilds the rows from the installed apps. The given selection is ticked when there is one,
     * otherwise the one saved under the current list mode. System apps are listed only while the
     * view model shows them, or when they are ticked. Ticked apps come first, then by label.
     */
    public final void refreshList(HashSet<String> selected) {
        AppListAdapter adapter = this.appAdapter;
        if (adapter == null) {
            return;
        }
        Set<String> keys = selected != null ? selected : this.viewModel.loadList(this.viewModel.listMode);
        PackageManager packageManager = this.activity.getPackageManager();
        List<AppItem> rows = new ArrayList<>();
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            boolean system = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            boolean checked = keys.contains(info.packageName);
            if (system && !this.viewModel.showSystemApps && !checked) {
                continue;
            }
            rows.add(new AppItem(info.loadLabel(packageManager), info.packageName, checked, 0, system));
        }
        rows.sort(Comparator.comparing((AppItem item) -> !item.checked).thenComparing(item -> item.name, String.CASE_INSENSITIVE_ORDER));
        adapter.setApps(rows, keys);
    }

    /**
     * Called when a load has ended and none is pending: the list comes back in place of the
     * progress view and takes touches again.
     */
    public final void startLoading() {
        this.loading = false;
        if (this.listView != null) {
            this.listView.setVisibility(View.VISIBLE);
        }
        if (this.progressView != null) {
            this.progressView.setVisibility(View.GONE);
        }
        if (this.blocker != null) {
            this.blocker.setBlocking(false);
        }
    }

    /**
     * Pixels for a size in dp on this page's display.
     */
    public final float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, this.context.getResources().getDisplayMetrics());
    }

    /**
     * Shows the empty view in place of the list when the list is empty, the list otherwise; the
     * placeholder rows go once the list has arrived.
     */
    public final void refreshState() {
        if (this.skeleton != null) {
            this.skeleton.setVisibility(View.GONE);
        }
        if (this.emptyView != null) {
            this.emptyView.setVisibility(this.empty ? View.VISIBLE : View.GONE);
        }
        if (this.listView != null) {
            this.listView.setVisibility(this.empty ? View.INVISIBLE : View.VISIBLE);
            if (!this.empty) {
                this.listView.setAlpha(1.0F);
            }
        }
    }
}
