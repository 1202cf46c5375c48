/*
 * Stand-in for androidx.core.view.ViewCompat's static view-keyed map, which the recovered code
 * reads where ViewCompat's static helpers were inlined; reading it has no other effect.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ContentHelper {
    public static final WeakHashMap tagMap = new WeakHashMap();
}
