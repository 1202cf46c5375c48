/*
 * The subscription picker (page 20 of ExtraActivity), opened by the core settings page with its
 * subscriptions encoded as SubscriptionListState stores them, or with a single subscription
 * address. Each subscription is a switch row that turns its updates on or off (a lone address is
 * one row, kept while its switch is on). Leaving the page answers the settings page (AssetHandler)
 * under the same extras: the subscriptions with their switches, or the address, which is empty
 * when its switch was turned off.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvadex.R;
import com.github.lanvadex.data.SubscriptionItem;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.ExtraActivity;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionPicker {
    public ExtraActivity activity;
    public ItemClickCallback adapter;
    public final ArrayList<PreferenceItem> items = new ArrayList<>();
    /** The subscriptions sent by the settings page, or null when it sent an address. */
    public List<SubscriptionItem> subscriptions;
    public String url;
    public boolean urlKept = true;

    public final void setup(ExtraActivity activity, Bundle savedInstanceState) {
        this.activity = activity;
        activity.setTitleText(activity.getString(R.string.subscription_management));
        Intent intent = activity.getIntent();
        String encoded = intent.getStringExtra(NativeStrings.getString(3282713304979267644L));
        if (encoded != null) {
            this.subscriptions = SubscriptionListState.parse(encoded);
            for (int i = 0; i < this.subscriptions.size(); i++) {
                SubscriptionItem subscription = this.subscriptions.get(i);
                this.items.add(PreferenceItem.createCheckItem(i + 1, subscription.name, subscription.url, subscription.autoUpdate,
                        (item, enabled) -> {
                            ((AutoUpdateSettings) item).checked = enabled;
                            subscription.autoUpdate = enabled;
                        }));
            }
        } else {
            this.url = intent.getStringExtra(NativeStrings.getString(-6310092420563726644L));
            this.items.add(PreferenceItem.createCheckItem(1, this.url == null ? "" : this.url, null, true, (item, enabled) -> {
                ((AutoUpdateSettings) item).checked = enabled;
                this.urlKept = enabled;
            }));
        }
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.addItemDecoration(new CardItemDecoration(activity));
        this.adapter = new ItemClickCallback();
        list.setAdapter(this.adapter);
        this.adapter.setItems(this.items);
        activity.getOnBackPressedDispatcher().addCallback(activity, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                deliver();
                SubscriptionPicker.this.activity.finish();
            }
        });
    }

    /** Sets the page's answer for the settings page. */
    public final void deliver() {
        Intent data = new Intent();
        if (this.subscriptions != null) {
            data.putExtra(NativeStrings.getString(3282713304979267644L), SubscriptionListState.encode(this.subscriptions));
        } else {
            data.putExtra(NativeStrings.getString(-6310092420563726644L), this.urlKept && this.url != null ? this.url : "");
        }
        this.activity.setResult(Activity.RESULT_OK, data);
    }
}
