/*
 * The API settings page (page 4 of ExtraActivity), opened from the core settings page's link row
 * (OptionDispatcher kind 2) with no result asked for. It edits the two values of the core's HTTP
 * API that the core settings page's save applies with the rest (ClashSettings.controllerAddress
 * and secret, handed to ConfigApplyTask): the controller's address and its secret. Both are kept
 * in the core settings page's preferences, read again by that page when it takes the values for a
 * save (ClashSettingsFragment.refreshViews). Save stores what the two fields hold and closes the
 * page; cancel closes it and keeps what was stored. The two keys are hidden strings that the core
 * settings page's onCreate reads and leaves unused.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.ExtraActivity;

import java.util.ArrayList;

public final class ApiSettingsPage {
    public ExtraActivity activity;
    public ItemClickCallback adapter;
    public final ArrayList<PreferenceItem> items = new ArrayList<>();
    public InputItem address;
    public InputItem secret;

    /** The core settings page's preferences (the file ClashSettingsFragment reads its values from). */
    public static SharedPreferences prefs(Context context) {
        return PrefsProvider.getPreferences(context, NativeStrings.getString(5920460587593508007L));
    }

    /** The controller address last saved here, "" when none was. */
    public static String address(Context context) {
        return prefs(context).getString(NativeStrings.getString(-6848938171438295067L), "");
    }

    /** The API secret last saved here, "" when none was. */
    public static String secret(Context context) {
        return prefs(context).getString(NativeStrings.getString(3536551140215607754L), "");
    }

    public final void setup(ExtraActivity activity, Bundle savedInstanceState) {
        this.activity = activity;
        activity.setTitleText(activity.getString(R.string.api_settings_title));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.addItemDecoration(new CardItemDecoration(activity));
        this.adapter = new ItemClickCallback();
        list.setAdapter(this.adapter);
        this.address = new InputItem(1, Category.INPUT, activity.getString(R.string.api_address_title));
        this.address.title = this.address.key;
        this.address.hint = activity.getString(R.string.api_address_hint);
        this.address.text = address(activity);
        this.address.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI;
        this.secret = new InputItem(2, Category.INPUT, activity.getString(R.string.api_secret_title));
        this.secret.title = this.secret.key;
        this.secret.hint = activity.getString(R.string.api_secret_hint);
        this.secret.text = secret(activity);
        this.secret.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        ButtonGroupItem buttons = new ButtonGroupItem(3, Category.BUTTON_GROUP, activity.getString(R.string.action_save));
        buttons.primaryText = activity.getString(R.string.action_save);
        buttons.primaryAction = (item, view) -> save();
        buttons.secondaryText = activity.getString(R.string.cancel);
        buttons.secondaryAction = (item, view) -> this.activity.finish();
        this.items.add(this.address);
        this.items.add(this.secret);
        this.items.add(buttons);
        this.adapter.setItems(this.items);
    }

    /** Stores the address and the secret as the fields hold them and closes the page. */
    public final void save() {
        prefs(this.activity).edit()
                .putString(NativeStrings.getString(-6848938171438295067L), this.address.text)
                .putString(NativeStrings.getString(3536551140215607754L), this.secret.text)
                .apply();
        ToastUtils.show(this.activity, R.string.save);
        this.activity.finish();
    }
}
