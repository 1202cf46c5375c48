/*
 * The changelog page (page 25 of ExtraActivity, opened from the update page's menu): a list of
 * versions, one VersionItem row each, through PageAdapter's changelog mode. The rows come from the
 * shared update state: the newest release the last check found, marked as the latest, with its
 * notes. Before a check succeeded the list is empty. A row's link opens through the page's
 * ToolbarController.
 */
package unnamed;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvadex.R;
import com.github.lanvadex.ui.ExtraActivity;

public final class ChangelogPage {
    public ExtraActivity activity;
    public PageAdapter adapter;

    public final void setup(ExtraActivity activity, Bundle savedInstanceState) {
        this.activity = activity;
        activity.setTitleText(activity.getString(R.string.update_changelog));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(activity));
        this.adapter = new PageAdapter(new DispatchConsumer(new ToolbarController(activity), (byte) 17));
        UpdateState state = UpdateStateHolder.state;
        String latest = state.latestVersion;
        if (latest != null && !latest.isEmpty()) {
            this.adapter.items.add(new VersionItem(latest, state.changelog, true, state.url));
        }
        list.setAdapter(this.adapter);
    }
}
