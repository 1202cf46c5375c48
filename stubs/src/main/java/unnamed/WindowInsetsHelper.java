/*
 * Stand-in for androidx.core.view.WindowInsetsControllerCompat built on a window and its decor
 * view; controller is its per-API-level implementation (see WindowStyleController).
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class WindowInsetsHelper {
    public final Object controller;

    public WindowInsetsHelper(Window window, View view) {
        this.controller = new WindowStyleController(window, view);
    }
}
