/*
 * Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl30; see ww6.
 */
package unnamed;

import android.view.Window;

public final class e66 extends ww6 {
    public e66(Window window, mj3 keyboardController) {
        super(window, keyboardController);
    }
}
