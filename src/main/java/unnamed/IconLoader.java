/*
 * Loads the app list rows in the background. taskCount is the number of icon loads under way;
 * application is where the rows' labels and icons are resolved.
 */
package unnamed;

import android.app.Application;

public final class IconLoader {
    public static int taskCount;
    public final Application application;

    public IconLoader(Application application) {
        this.application = application;
    }
}
