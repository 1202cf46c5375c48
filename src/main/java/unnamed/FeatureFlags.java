/*
 * View helpers shared by the screens. applyStatusBarHeight makes a spacer view as tall as the
 * status bar, following the window insets.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static void applyStatusBarHeight(View spacer) {
        ViewCompat.setOnApplyWindowInsetsListener(spacer, (v, insets) -> {
            int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            ViewGroup.LayoutParams params = v.getLayoutParams();
            if (params != null && params.height != top) {
                params.height = top;
                v.setLayoutParams(params);
            }
            return insets;
        });
        ViewCompat.requestApplyInsets(spacer);
    }
}
