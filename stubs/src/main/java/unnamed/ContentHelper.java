/*
 * Stand-in for androidx.core.view.ViewCompat's static state, which callers read to load the
 * class: tagCache is its map of views to property animators.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ContentHelper {
    public static final WeakHashMap tagCache = new WeakHashMap();

    private ContentHelper() {
    }
}
