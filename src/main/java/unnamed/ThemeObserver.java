/*
 * Follows the app's light or dark theme for a page (kind 1, the settings page): when the page
 * comes back to the front after the night mode changed while it was away, the activity is
 * recreated so every row is drawn in the new theme.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.github.lanvadex.ui.ExtraActivity;

public final class ThemeObserver implements DefaultLifecycleObserver {
    public final ExtraActivity activity;
    public final byte kind;
    public final int nightMode;

    public ThemeObserver(ExtraActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
        this.nightMode = nightBits(activity);
    }

    private static int nightBits(ExtraActivity activity) {
        return activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (nightBits(activity) != nightMode && !activity.isFinishing()) {
            activity.recreate();
        }
    }
}
