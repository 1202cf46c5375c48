/*
 * Handles the intent MainActivity is launched or re-launched with. A pinned shortcut launches the
 * main screen with a page number under ExtraActivity's page key; that page is opened on top, and
 * the extra is removed so that a recreated activity does not open it again.
 */
package unnamed;

import android.content.Intent;

import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.ExtraActivity;
import com.github.lanvadex.ui.MainActivity;

public final class IntentHandler {

    public static void handle(MainActivity activity, Intent intent) {
        if (intent == null)
            return;
        String key = NativeStrings.getString(-5855713902268484369L);
        int page = intent.getIntExtra(key, 0);
        if (page <= 0)
            return;
        intent.removeExtra(key);
        ExtraActivity.start(activity, page);
    }
}
