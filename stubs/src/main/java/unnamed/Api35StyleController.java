/*
 * Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl35 (API 35 and above); see
 * WindowStyleController. The keyboard controller is not needed for the calls made here.
 */
package unnamed;

import android.view.Window;

public final class Api35StyleController extends WindowStyleController {
    public Api35StyleController(Window window, Object keyboardController) {
        super(window, window.getDecorView());
    }
}
