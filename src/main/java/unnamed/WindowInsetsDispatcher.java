/*
 * Hands the given window insets to the view's dispatchApplyWindowInsets and returns what that call
 * yields.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsDispatcher {
    public static WindowInsets dispatchInsets(View view, WindowInsets inset) {
        int flags = WindowConstants.flags;
        return view.dispatchApplyWindowInsets(inset);
    }
}
