/*
 * Stand-in for androidx.core.view.ViewCompat: its static helpers (requestApplyInsets and the rest)
 * are ViewCompat's own, reached through this subclass.
 */
package unnamed;

import androidx.core.view.ViewCompat;

public class InsetsHelper extends ViewCompat {
    protected InsetsHelper() {
    }
}
