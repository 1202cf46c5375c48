/*
 * The subscriptions page inside ExtraActivity (page 17) and the stored subscription list it edits.
 * The list is kept as JSON in the subscription preferences, the same entry MainActivity reads at
 * start: parse reads it (unreadable text gives an empty list) and encode writes it. The page holds
 * the items being edited and shows them in its list, a row each (SubscriptionAdapterDelegate: a tap
 * edits, a long press turns it on or off, its delete button removes it) above an add row; setup
 * loads them, remove drops one and notifyChanged shows and stores the list again. removedNames collects the names that left the list, by deletion or renaming. fetch
 * downloads one subscription in the background; saveItem keeps a name's auto-update choice; edit
 * opens the form that adds a subscription (item null) or changes one.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvadex.R;
import com.github.lanvadex.data.SubscriptionItem;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.ExtraActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public final class SubscriptionListState {
    /** The list's JSON adapter, built on first use (building it fails when the item's adapter does). */
    public static JsonAdapter<List<SubscriptionItem>> listAdapter() {
        return new Moshi.Builder().build().adapter(Types.newParameterizedType(List.class, SubscriptionItem.class));
    }

    public ExtraActivity activity;
    public Context context;
    public ItemClickCallback adapter;
    public final ArrayList<SubscriptionItem> items = new ArrayList<>();
    public final ArrayList<String> removedNames = new ArrayList<>();

    public static List<SubscriptionItem> parse(String json) {
        try {
            List<SubscriptionItem> list = json == null ? null : listAdapter().fromJson(json);
            return list != null ? list : new ArrayList<>();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static String encode(List<SubscriptionItem> list) {
        return listAdapter().toJson(list);
    }

    public static SharedPreferences prefs(Context context) {
        return PrefsProvider.get(context, NativeStrings.getString(9078860263119427607L));
    }

    public final void setup(ExtraActivity activity, Bundle savedInstanceState) {
        this.activity = activity;
        this.context = activity;
        activity.setTitleText(activity.getString(R.string.subscription_management));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(activity));
        this.adapter = new ItemClickCallback();
        this.adapter.delegates.put(Category.PLAIN.ordinal(), new SubscriptionAdapterDelegate(this.adapter));
        list.setAdapter(this.adapter);
        reload(null);
    }

    /**
     * Replaces the items with the given list, or with the stored one when list is null.
     */
    public final void reload(List<SubscriptionItem> list) {
        List<SubscriptionItem> source = list != null ? list
                : parse(prefs(context).getString(NativeStrings.getString(-7700243556952006296L), NativeStrings.getString(7914468228879140714L)));
        items.clear();
        items.addAll(source);
        showRows();
    }

    /** Shows a row per item, each acting on its own subscription, then the add row. */
    public final void showRows() {
        ArrayList<PreferenceItem> rows = new ArrayList<>();
        for (SubscriptionItem item : items) {
            SubscriptionItemModel row = new SubscriptionItemModel(rows.size(), Category.PLAIN, item.name);
            row.subscription = item;
            row.tapAction = new SubscriptionActionHandler(this, item, (byte) 0);
            row.longClickAction = new SubscriptionActionHandler(this, item, (byte) 1);
            row.clickListener = new SubscriptionActionHandler(this, item, (byte) 2);
            rows.add(row);
        }
        AddSubscriptionItem add = new AddSubscriptionItem(-1, Category.ADD_SUBSCRIPTION, null);
        add.title = context.getString(R.string.add_subscription);
        add.clickListener = (row, view) -> edit(null);
        rows.add(add);
        adapter.setItems(rows);
    }

    public final void remove(SubscriptionItem item) {
        if (items.remove(item)) {
            removedNames.add(item.name);
            notifyChanged();
        }
    }

    public final void notifyChanged() {
        showRows();
        prefs(context).edit().putString(NativeStrings.getString(-7700243556952006296L), encode(items)).apply();
    }

    /** Stores the auto-update choice made in the form under the subscription's name. */
    public final void saveItem(String name, boolean autoUpdate) {
        prefs(context).edit().putBoolean(name, autoUpdate).apply();
    }

    /**
     * Downloads the subscription's address on a background thread, sending userAgent as the
     * user agent when there is one, keeps the answer under the subscription's name in the app's
     * files and hands the item and whether it worked to callback.
     */
    public static void fetch(Context context, SubscriptionItem item, BiConsumer<SubscriptionItem, Boolean> callback, String userAgent) {
        new Thread(() -> {
            boolean done = false;
            try {
                RequestBuilder builder = new RequestBuilder((byte) 14);
                builder.url(item.url);
                if (userAgent != null && !userAgent.isEmpty()) {
                    builder.header(NativeStrings.getString(-4486173664937132162L), userAgent);
                }
                try (HttpResponse response = new CancellableTask(HttpClientProvider.getNoTimeoutClient(), builder.build()).execute()) {
                    if (response.isSuccessful() && response.body != null) {
                        Files.write(new File(context.getFilesDir(), item.name).toPath(), response.body.bytes());
                        done = true;
                    }
                }
            } catch (Exception e) {
                Logger2.log(NativeStrings.getString(61478380177261485L), item.name, e);
            }
            callback.accept(item, done);
        }).start();
    }

    /**
     * Opens the subscription form in a bottom sheet: name, address and tag fields filled from the
     * item (empty for a new one), its auto-update switch, and a save button that
     * SubscriptionSaveListener checks and stores.
     */
    public final void edit(SubscriptionItem item) {
        SheetDialog dialog = new SheetDialog(context);
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        form.setPadding(padding, padding, padding, padding);
        MessageLayout nameLayout = SurfingUtils.createTextInput(context);
        MessageLayout urlLayout = SurfingUtils.createTextInput(context);
        MessageLayout tagLayout = SurfingUtils.createTextInput(context);
        nameLayout.setHint(context.getString(R.string.subscription_name_hint));
        urlLayout.setHint(context.getString(R.string.subscription_url_hint));
        tagLayout.setHint(context.getString(R.string.subscription_tag_hint));
        form.addView(nameLayout);
        form.addView(urlLayout);
        form.addView(tagLayout);
        TextInputEditText name = (TextInputEditText) nameLayout.getEditText();
        TextInputEditText url = (TextInputEditText) urlLayout.getEditText();
        TextInputEditText tag = (TextInputEditText) tagLayout.getEditText();
        AutoUpdateSettings autoUpdate = PreferenceItem.createCheckItem(0, context.getString(R.string.subscription_update_title), null,
                item == null || item.autoUpdate, null);
        Switch autoUpdateSwitch = new Switch(context);
        autoUpdateSwitch.setText(autoUpdate.title);
        autoUpdateSwitch.setChecked(autoUpdate.checked);
        autoUpdateSwitch.setOnCheckedChangeListener((view, checked) -> autoUpdate.checked = checked);
        form.addView(autoUpdateSwitch);
        if (item != null) {
            name.setText(item.name);
            url.setText(item.url);
            tag.setText(item.token);
        }
        Button save = new Button(context);
        save.setText(R.string.done);
        save.setOnClickListener(new SubscriptionSaveListener(this, name, url, tag, autoUpdate, nameLayout, urlLayout, item, dialog));
        form.addView(save);
        dialog.setContentView(form);
        dialog.show();
    }
}
