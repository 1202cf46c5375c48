/*
 * Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl, the per-API-level
 * implementation of the insets controller: it hands the calls to a real WindowInsetsControllerCompat,
 * which picks its own implementation for the running API level.
 */
package unnamed;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public class InsetsControllerImpl {
    public final WindowInsetsControllerCompat controller;

    public InsetsControllerImpl(Window window, SoftKeyboardController keyboardController) {
        this.controller = new WindowInsetsControllerCompat(window, keyboardController.view);
    }

    public void setLightStatusBars(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }

    public void setLightNavigationBars(boolean light) {
        controller.setAppearanceLightNavigationBars(light);
    }
}
