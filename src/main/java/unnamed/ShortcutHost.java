/*
 * The page that pins the web panel shortcut (ActionHandler kind 2): its activity builds and
 * requests the shortcut, and the toasts about it (DispatchTask2 kind 3, AppReceiver kind 4) are
 * shown from there. prefs is the activity's own preferences, where a pinned shortcut is noted;
 * they are opened at construction, so the activity must be attached (onCreate or later).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class ShortcutHost {
    public final Activity activity;
    public final Context context;
    public final SharedPreferences prefs;

    public ShortcutHost(Activity activity) {
        this.activity = activity;
        this.context = activity;
        this.prefs = activity.getPreferences(Context.MODE_PRIVATE);
    }
}
