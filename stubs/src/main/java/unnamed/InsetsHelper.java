/*
 * Stand-in for androidx.core.view.ViewCompat: its static helpers (requestApplyInsets and the rest)
 * are ViewCompat's own, reached through this subclass; setApplyInsetsListener is
 * ViewCompat.setOnApplyWindowInsetsListener.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public class InsetsHelper extends ViewCompat {
    protected InsetsHelper() {
    }

    public static void setApplyInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
