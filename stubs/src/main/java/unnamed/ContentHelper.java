/*
 * Stand-in for androidx.core.view.ViewCompat's static view-keyed map, which callers read where
 * ViewCompat's static helpers were inlined (to load the class); tagCache and tagMap are that map.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ContentHelper {
    public static final WeakHashMap tagCache = new WeakHashMap();
    public static final WeakHashMap tagMap = tagCache;

    private ContentHelper() {
    }
}
