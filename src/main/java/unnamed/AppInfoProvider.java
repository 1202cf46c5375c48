/*
 * One per process: caches what the app lists look up about installed apps. Icons are kept as
 * their ConstantState, keyed by package name, so each row gets its own Drawable built from the
 * shared state.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

public final class AppInfoProvider {
    public static volatile AppInfoProvider instance;
    public final Context context;
    public final LruCache<String, Drawable.ConstantState> iconCache = new LruCache<>(256);

    public AppInfoProvider(Context context) {
        this.context = context;
    }

    public static AppInfoProvider getInstance(Application application) {
        AppInfoProvider provider = instance;
        if (provider == null) {
            synchronized (AppInfoProvider.class) {
                provider = instance;
                if (provider == null) {
                    provider = new AppInfoProvider(application);
                    instance = provider;
                }
            }
        }
        return provider;
    }

    /** A new Drawable from a cached state, with the application's resources. */
    public final Drawable createDrawable(Drawable.ConstantState state) {
        return state.newDrawable(this.context.getResources());
    }
}
