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

    /** Box's measure policy for an alignment (not propagating min constraints), from foundation-layout. */
    public static androidx.compose.ui.layout.MeasurePolicy measurePolicy(androidx.compose.ui.Alignment alignment) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
    }

    /** An empty Box with the modifier (foundation-layout's Box(modifier)). */
    public static void box(androidx.compose.ui.Modifier modifier, UiComposer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer.composer, 0);
    }
}
