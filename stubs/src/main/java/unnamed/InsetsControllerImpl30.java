/*
 * Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl30 (API 30 to 34); see
 * InsetsControllerImpl.
 */
package unnamed;

import android.view.Window;

public final class InsetsControllerImpl30 extends InsetsControllerImpl {
    public InsetsControllerImpl30(Window window, SoftKeyboardController keyboardController) {
        super(window, keyboardController);
    }
}
