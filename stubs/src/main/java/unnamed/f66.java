/*
 * Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl35; see ww6.
 */
package unnamed;

import android.view.Window;

public final class f66 extends ww6 {
    public f66(Window window, mj3 keyboardController) {
        super(window, keyboardController);
    }
}
