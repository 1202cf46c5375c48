/*
 * Stand-in for androidx.core.view.OnApplyWindowInsetsListener: B is its onApplyWindowInsets, which
 * the real interface's method hands on to.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface ry4 extends OnApplyWindowInsetsListener {
    c66 B(View view, c66 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return B(view, new c66(insets)).insets;
    }
}
