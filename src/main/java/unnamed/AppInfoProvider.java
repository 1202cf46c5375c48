/*
 * One per process: caches what the app lists look up about installed apps. Icons are kept as
 * their ConstantState, keyed by package name, so each row gets its own Drawable built from the
 * shared state.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

public final class AppInfoProvider {
    private static AppInfoProvider instance;
    public final Context context;
    public final LruCache<String, Drawable.ConstantState> iconCache = new LruCache<>(256);

    private AppInfoProvider(Context context) {
        this.context = context;
    }

    public static synchronized AppInfoProvider getInstance(Context context) {
        if (instance == null) {
            instance = new AppInfoProvider(context.getApplicationContext());
        }
        return instance;
    }

    /** A new Drawable from a cached state, with the application's resources. */
    public final Drawable createDrawable(Drawable.ConstantState state) {
        return state.newDrawable(this.context.getResources());
    }
}
