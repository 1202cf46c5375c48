/*
 * Stand-in for the static color state list cache of androidx.core.content.res.ResourcesCompat
 * (private in the library): the lock, the entries per resources and theme, and a TypedValue per
 * thread.
 */
package unnamed;

import android.util.TypedValue;

import java.util.WeakHashMap;

public final class ColorStateListCache {
    public static final Object lock = new Object();
    public static final WeakHashMap entries = new WeakHashMap(0);
    public static final ThreadLocal<TypedValue> typedValueHolder = new ThreadLocal<>();

    private ColorStateListCache() {
    }
}
