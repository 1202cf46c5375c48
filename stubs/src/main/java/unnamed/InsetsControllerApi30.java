/*
 * Stand-in for androidx.core.view.SoftwareKeyboardControllerCompat.Impl30 (private in AndroidX):
 * the API 30+ keyboard controller of a view, handing on to the real
 * SoftwareKeyboardControllerCompat. view is the field its owner sets.
 */
package unnamed;

import android.view.View;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public final class InsetsControllerApi30 {
    public final SoftwareKeyboardControllerCompat controller;
    public View view;

    public InsetsControllerApi30(View view) {
        this.controller = new SoftwareKeyboardControllerCompat(view);
    }
}
