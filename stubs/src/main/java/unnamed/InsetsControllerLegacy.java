/*
 * Stand-in for androidx.core.view.SoftwareKeyboardControllerCompat.Impl20 (private in AndroidX):
 * the keyboard controller of a view before API 30, handing on to the real
 * SoftwareKeyboardControllerCompat.
 */
package unnamed;

import android.view.View;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public final class InsetsControllerLegacy {
    public final SoftwareKeyboardControllerCompat controller;

    public InsetsControllerLegacy(View view) {
        this.controller = new SoftwareKeyboardControllerCompat(view);
    }
}
