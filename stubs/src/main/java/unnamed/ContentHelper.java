/*
 * Stand-in for androidx.core.view.ViewCompat's static state, which callers read to load the
 * class: viewRegistry is its map of views to property animators.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ContentHelper {
    public static final WeakHashMap viewRegistry = new WeakHashMap();

    private ContentHelper() {
    }
}
