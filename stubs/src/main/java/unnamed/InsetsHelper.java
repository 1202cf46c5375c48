/*
 * Stand-in for androidx.core.view.ViewCompat: its static helpers (requestApplyInsets and the rest)
 * are ViewCompat's own, reached through this subclass.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.R;
import androidx.core.view.ViewCompat;

public class InsetsHelper extends ViewCompat {
    protected InsetsHelper() {
    }

    /**
     * ViewCompat's step for releases before API 30: the insets go to the compat inset animation
     * callback the view holds under its tag, if any.
     */
    public static void applyToView(WindowInsets insets, View view) {
        View.OnApplyWindowInsetsListener callback =
                (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if (callback != null) {
            callback.onApplyWindowInsets(view, insets);
        }
    }
}
