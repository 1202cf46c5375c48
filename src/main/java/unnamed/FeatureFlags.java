/*
 * View helpers shared by the screens. applyStatusBarHeight makes a spacer view as tall as the
 * status bar, following the window insets. The shrunk build also put two Compose helpers here:
 * registerObserver (observeReads of a modifier node, which here runs the block once) and
 * isShaderEnabled (whether the platform has runtime shaders, Android 13 and up).
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function0;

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

    public static void registerObserver(AttachedNode node, Function0 block) {
        block.invoke();
    }

    public static boolean isShaderEnabled() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
