/*
 * The page that pins the web panel shortcut (ActionHandler kind 2): its activity builds and
 * requests the shortcut, and the toasts about it (DispatchTask2 kind 3, AppReceiver kind 4) are
 * shown from there.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ShortcutHost {
    public final Activity activity;
    public final Context context;

    public ShortcutHost(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }
}
