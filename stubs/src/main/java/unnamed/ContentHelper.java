/*
 * Stand-in for androidx.core.view.ViewCompat: its static helpers are ViewCompat's own, reached
 * through this subclass. viewRegistry stands for ViewCompat's private weak map of views, which
 * callers only read.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public class ContentHelper extends ViewCompat {
    public static final WeakHashMap viewRegistry = new WeakHashMap();

    protected ContentHelper() {
    }
}
