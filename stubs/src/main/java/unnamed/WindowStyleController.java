/*
 * Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl, the per-API-level insets
 * controller, under the calls the recovered code makes: applyDefaults sets the behaviour that
 * shows hidden bars transiently on a swipe, apply hides the system bars, setAppearance shows the
 * given inset types. Each hands on to a real WindowInsetsControllerCompat.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class WindowStyleController {
    public final WindowInsetsControllerCompat controller;

    public WindowStyleController(Window window, View view) {
        this.controller = new WindowInsetsControllerCompat(window, view);
    }

    public final void applyDefaults() {
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public final void apply() {
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    public final void setAppearance(int types) {
        controller.show(types);
    }
}
