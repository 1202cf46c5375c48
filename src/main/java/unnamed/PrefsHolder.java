/*
 * Holds a SharedPreferences field; loading the class makes one native string lookup and discards
 * the result.
 */
package unnamed;

import android.content.SharedPreferences;

import com.github.lanvadex.nativeutil.NativeStrings;

public final class PrefsHolder {
    public SharedPreferences prefs;

    static {
        NativeStrings.getString(990084981802208421L);
    }
}
