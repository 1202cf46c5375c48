/*
 * Stand-in for the static weak map from views to their state that Compose's platform view code
 * keeps; callers read it where a static helper was inlined, to load the class.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();

    private ViewRegistry() {
    }
}
