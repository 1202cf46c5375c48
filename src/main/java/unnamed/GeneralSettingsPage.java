/*
 * The general settings page (ExtraActivity page 2, a number this build chose). No builder of it
 * was in the recovered tree, only its rows' handlers, which this page lists: the language picker
 * (ActionHandler kind 1 on a Coroutine that holds this activity and its preferences; the pick goes
 * to CallbackAdapter, which stores it and restarts the main screen), the hide-icon switch
 * (CallbackAdapter kind 2 turns the launcher component off or on), the density reset (ActionHandler
 * kind 0, ByteKindHelper.saveAndRestart) and the pinned web panel shortcut (ActionHandler kind 2 on
 * a ShortcutHost). The language is kept in the preferences file saveAndRestart writes to.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.ExtraActivity;

import java.util.ArrayList;

public final class GeneralSettingsPage {
    public final ArrayList items = new ArrayList();
    public final Coroutine language = new Coroutine();

    public final void setup(ExtraActivity activity, Bundle savedInstanceState) {
        activity.setToolbarTitle(activity.getString(R.string.general_settings_title));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        ItemClickCallback adapter = new ItemClickCallback();
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.addItemDecoration(new CardItemDecoration(activity));
        list.setAdapter(adapter);
        language.host = activity;
        language.holder = activity;
        language.prefs = PrefsProvider.open(activity, NativeStrings.getString(-9037123365419689140L));
        items.add(PreferenceItem.createSliderItem(-1, activity.getString(R.string.language_title), null, null, new ActionHandler(language, (byte) 1)));
        // The switch shows whether the launcher component is off (state 2), as CallbackAdapter sets it.
        ComponentName launcher = new ComponentName(activity, activity.getPackageName() + NativeStrings.getString(3906858899052073359L));
        boolean hidden = activity.getPackageManager().getComponentEnabledSetting(launcher) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        items.add(PreferenceItem.createCheckItem(1, activity.getString(R.string.hide_icon_title), null, hidden, new CallbackAdapter(new Curve(), activity)));
        items.add(PreferenceItem.createSliderItem(-1, activity.getString(R.string.reset_density_title), null, null, new ActionHandler(ByteKindHelper.KIND_ZERO, activity)));
        items.add(PreferenceItem.createSliderItem(-1, activity.getString(R.string.shortcut_web_label), null, null, new ActionHandler(new ShortcutHost(activity), (byte) 2)));
        adapter.setItems(items);
    }
}
