/*
 * Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl30 (API 30 and above); see
 * WindowStyleController. The keyboard controller is not needed for the calls made here.
 */
package unnamed;

import android.view.Window;

public final class Api30StyleController extends WindowStyleController {
    public Api30StyleController(Window window, Object keyboardController) {
        super(window, window.getDecorView());
    }
}
