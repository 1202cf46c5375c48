/*
 * Stand-in for androidx.core.view.SoftwareKeyboardControllerCompat, built on a window's decor
 * view: the view is handed to WindowInsetsControllerCompat, which builds the real one from it.
 */
package unnamed;

import android.view.View;

public final class SoftKeyboardController {
    public final View view;

    public SoftKeyboardController(View view) {
        this.view = view;
    }
}
