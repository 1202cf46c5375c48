/*
 * Stand-in for androidx.appcompat.widget.AppCompatDrawableManager as TintTypedArray reads it:
 * get() is the shared manager and resourceManager its ResourceManagerInternal, whose
 * loadDrawable hands the call on to the real one (failIfNotKnown is not public there, and the
 * real call answers null or throws as the library does).
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

public final class DrawableManager {
    private static DrawableManager instance;

    public final Loader resourceManager = new Loader();

    public static synchronized DrawableManager get() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }

    public static final class Loader {
        public Drawable loadDrawable(Context context, int resourceId, boolean failIfNotKnown) {
            return ResourceManagerInternal.get().getDrawable(context, resourceId);
        }
    }
}
