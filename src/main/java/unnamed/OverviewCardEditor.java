/*
 * The overview card editor (page 10 of ExtraActivity): one switch per optional overview card, in
 * the order the overview lays them out. Each switch shows and stores the boolean that
 * StatusPresenter.applySectionVisibility reads for that card (true, shown, when never set), so the
 * overview shows the change the next time it applies its cards.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.ExtraActivity;

import java.util.ArrayList;

public final class OverviewCardEditor {
    /** The preference key of each card, as applySectionVisibility reads them. */
    public static final long[] CARD_KEYS = {1929799893251130503L, 545420478801463968L, -6682903397056433256L,
            2539245605489656358L, 4541839562182280894L, 7229809098058208109L, 8201225599070177999L, 1420102631833677183L};
    public static final int[] CARD_TITLES = {R.string.card_latency_title, R.string.card_stats_title, R.string.card_ram_title,
            R.string.card_public_ip_title, R.string.card_connections_title, R.string.card_traffic_title,
            R.string.card_network_filter_title, R.string.card_app_filter_title};

    public ExtraActivity activity;
    public ItemClickCallback adapter;
    public final ArrayList<PreferenceItem> items = new ArrayList<>();

    public static SharedPreferences prefs(ExtraActivity activity) {
        return PrefsProvider.getPrefs(activity, NativeStrings.getString(-6117454227834832330L));
    }

    public final void setup(ExtraActivity activity, Bundle savedInstanceState) {
        this.activity = activity;
        activity.setTitleText(activity.getString(R.string.card_editor_title));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.addItemDecoration(new CardItemDecoration(activity));
        this.adapter = new ItemClickCallback();
        list.setAdapter(this.adapter);
        SharedPreferences prefs = prefs(activity);
        for (int i = 0; i < CARD_KEYS.length; i++) {
            String key = NativeStrings.getString(CARD_KEYS[i]);
            this.items.add(PreferenceItem.createCheckItem(i + 1, activity.getString(CARD_TITLES[i]), null, prefs.getBoolean(key, true),
                    (item, enabled) -> {
                        ((AutoUpdateSettings) item).checked = enabled;
                        prefs(this.activity).edit().putBoolean(key, enabled).apply();
                    }));
        }
        this.adapter.setItems(this.items);
    }
}
