/*
 * Routes list results, loading flags, search text and menu-item titles to a HostActivity that
 * shows a selectable app list. The kind from the constructor only affects onValue; onResult and
 * onText behave the same for every kind. Most paths end by refreshing the list from the view
 * model, and the loading path also rebuilds the options menu.
 */
package unnamed;

import android.view.View;

import com.github.lanvadex.R;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class MenuActionHandler implements ValueCallback2, StringCallback, StringCallback2 {
    public final byte kind;
    public final HostActivity host;

    public MenuActionHandler(HostActivity hostActivity, byte kind) {
        this.kind = kind;
        this.host = hostActivity;
    }

    @Override
    public final void onValue(Object value) {
        byte kind = this.kind;
        HostActivity host = this.host;
        // Kind 0 refreshes the list whenever a non-null list arrives and ignores its contents. Any
        // other kind treats the value as a loading flag.
        switch (kind) {
            case 0:
                if (((List) value) != null) {
                    host.refreshList(null);
                    return;
                }
                return;
            default:
                // TRUE sets loading, and the views are swapped only while the host is started and
                // not finished, with each view null-checked. Any other value, null included,
                // starts a load only if one was under way, it wasn't cancelled and no load is
                // pending.
                if (Boolean.TRUE.equals((Boolean) value)) {
                    host.loading = true;
                    if (host.started && (!host.finished)) {
                        if (host.listView != null) {
                            host.listView.setVisibility(View.INVISIBLE);
                        }

                        if (host.progressView != null) {
                            host.progressView.setVisibility(View.VISIBLE);
                        }

                        if (host.blocker != null) {
                            BlockingLayout blocker = host.blocker;
                            blocker.setBlocking(true);
                        }

                    }
                } else if (host.loading && (!host.cancelled)) {
                    if (host.viewModel.pendingLoad == null) {
                        host.startLoading();
                    }
                }

                host.activity.invalidateOptionsMenu();
                return;
        }

    }

    @Override
    public final void onResult(String query) {
        AppListAdapter adapter = host.appAdapter;
        // With no adapter yet, the query is dropped.
        if (adapter != null) {
            (new AppFilter(adapter)).filter(query);
        }

    }

    @Override
    public final void onText(String text) {
        HostActivity host = this.host;
        // The selection is copied before the list changes, so the show/hide system apps toggle can
        // reapply it. It is null without an adapter, and the other actions pass null to
        // refreshList.
        HashSet selected = host.appAdapter != null ? new HashSet(host.appAdapter.getSelected()) : null;

        if (Objects.equals(text, host.activity.getString(R.string.action_tun_filter))) {
            host.viewModel.setFilterMode(FilterMode.TUN);
            host.refreshList(null);
            return;
        }
        if (Objects.equals(text, host.activity.getString(R.string.action_uid_block))) {
            host.viewModel.setFilterMode(FilterMode.UID_BLOCK);
            host.refreshList(null);
            return;
        }
        if (Objects.equals(text, host.activity.getString(R.string.action_return_to_box))) {
            host.viewModel.setFilterMode(FilterMode.BOX);
            host.refreshList(null);
            return;
        }
        // Each menu title is compared with the localized strings. Text that matches no title falls
        // through and does nothing.
        if (!Objects.equals(text, host.activity.getString(R.string.mode_whitelist))
                && !Objects.equals(text, host.activity.getString(R.string.mode_blacklist))
                && !Objects.equals(text, host.activity.getString(R.string.mode_tun_include))
                && !Objects.equals(text, host.activity.getString(R.string.mode_tun_exclude))) {
            if (!Objects.equals(text, host.activity.getString(R.string.show_system_apps))
                    && !Objects.equals(text, host.activity.getString(R.string.hide_system_apps))) {
                if (Objects.equals(text, host.activity.getString(R.string.clear_list))) {
                    AppListViewModel viewModel = host.viewModel;
                    // Clearing saves an empty set under the current list mode only.
                    viewModel.saveList(viewModel.listMode, new HashSet());
                    host.refreshList(null);
                }
                return;
            }
            // The show-system-apps flag is flipped by both the show and the hide item, so the view
            // model's flag is the source of truth, not which title was chosen.
            host.viewModel.showSystemApps ^= true;
            host.refreshList(selected);
            return;
        }

        AppListViewModel viewModel = host.viewModel;
        FilterMode mode = viewModel.filterMode;
        // In BOX mode the list mode toggles between whitelist and blacklist, and in TUN mode
        // between include and exclude; any other current mode is switched to WHITELIST or
        // TUN_INCLUDE. Any other filter mode changes nothing but still refreshes.
        if (mode == FilterMode.BOX) {
            ListMode current = viewModel.listMode;
            ListMode whitelist = ListMode.WHITELIST;
            viewModel.listMode = current == whitelist ? ListMode.BLACKLIST : whitelist;
        } else if (mode == FilterMode.TUN) {
            ListMode current = viewModel.listMode;
            ListMode tunInclude = ListMode.TUN_INCLUDE;
            viewModel.listMode = current == tunInclude ? ListMode.TUN_EXCLUDE : tunInclude;
        }

        host.refreshList(null);
    }
}
