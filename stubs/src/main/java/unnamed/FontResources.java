/*
 * Stand-in for androidx.core.content.res.ResourcesCompat's font loading: threadValues is its
 * per-thread TypedValue, and loadFont hands the call on to ResourcesCompat.getFont (the two flags
 * of the private loadFont, fetch strategy and whether the font is required, are the library's
 * defaults there).
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class FontResources {
    public static final ThreadLocal threadValues = new ThreadLocal();

    private FontResources() {
    }

    public static Typeface loadFont(Context context, int resourceId, TypedValue value, int style,
            ResourcesCompat.FontCallback callback, boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        return ResourcesCompat.getFont(context, resourceId, value, style, callback);
    }
}
