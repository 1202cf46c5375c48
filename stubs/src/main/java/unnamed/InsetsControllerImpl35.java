/*
 * Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl35 (API 35 and above); see
 * InsetsControllerImpl.
 */
package unnamed;

import android.view.Window;

public final class InsetsControllerImpl35 extends InsetsControllerImpl {
    public InsetsControllerImpl35(Window window, SoftKeyboardController keyboardController) {
        super(window, keyboardController);
    }
}
