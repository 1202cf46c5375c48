/*
 * Stand-in for androidx.core.view.WindowInsetsControllerCompat's implementations below API 30
 * (Impl20 to Impl26); see InsetsControllerImpl.
 */
package unnamed;

import android.view.Window;

public final class InsetsControllerImplBase extends InsetsControllerImpl {
    public InsetsControllerImplBase(Window window, SoftKeyboardController keyboardController) {
        super(window, keyboardController);
    }
}
