/*
 * Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl20 (below API 30); see
 * WindowStyleController. The keyboard controller is not needed for the calls made here.
 */
package unnamed;

import android.view.Window;

public final class LegacyStyleController extends WindowStyleController {
    public LegacyStyleController(Window window, Object keyboardController) {
        super(window, window.getDecorView());
    }
}
