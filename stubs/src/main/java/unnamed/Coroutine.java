/*
 * Stand-in for a class of the shrunk build that several libraries' objects were merged into;
 * CompatUtils only declares a field of this type. As the language setting's holder, prefs is its
 * SharedPreferences and holder its activity, and applyChange applies the stored language to the
 * app's locales; as Firebase's rollouts registry, holder is the Set of subscribers, source the
 * state source and executor the Executor they are told on.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.github.lanvadex.nativeutil.NativeStrings;

public class Coroutine {
    public Object prefs;
    public Object holder;
    public Object source;
    public Object executor;

    /**
     * Applies the language stored in prefs (under the key CallbackAdapter writes) as the app's
     * locales; an empty value follows the system.
     */
    public void applyChange() {
        String tag = ((SharedPreferences) prefs).getString(NativeStrings.getString(4835808553402211725L), "");
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(tag));
    }
}
