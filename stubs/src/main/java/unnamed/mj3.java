/*
 * Stand-in for androidx.core.view.SoftwareKeyboardControllerCompat built on a view; the window
 * controllers that take it (ww6) need only the window here.
 */
package unnamed;

import android.view.View;

public final class mj3 {
    public final View view;

    public mj3(View view) {
        this.view = view;
    }
}
