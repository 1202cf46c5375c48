/*
 * Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl20; see ww6.
 */
package unnamed;

import android.view.Window;

public final class d66 extends ww6 {
    public d66(Window window, mj3 keyboardController) {
        super(window, keyboardController);
    }
}
