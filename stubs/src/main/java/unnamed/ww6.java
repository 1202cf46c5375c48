/*
 * Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl, the per-API-level insets
 * controller: f(types) shows the given inset types, handed on to a real
 * WindowInsetsControllerCompat on the window's decor view.
 */
package unnamed;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public class ww6 {
    public final WindowInsetsControllerCompat controller;

    public ww6(Window window, mj3 keyboardController) {
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    public final void f(int types) {
        controller.show(types);
    }
}
