/*
 * Loads the app list rows in the background. taskCount is the number of icon loads under way;
 * application is where the rows' labels and icons are resolved. For the scope list it keeps one
 * saved selection per ScopeMode (read from preferences once, then prefsLoaded), the mode being
 * edited, the user filter and whether system apps are listed. cancelled stops a build under way.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Set;

public final class IconLoader {
    public static int taskCount;
    /** The PackageManager flags the list is loaded with. */
    public static int flags;
    public final Application application;
    public final Context context;
    public volatile boolean cancelled;
    public boolean prefsLoaded;
    public final HashMap<ScopeMode, Set<String>> selections = new HashMap<>();
    public ScopeMode currentMode = ScopeMode.RAW;
    public UserFilter userFilter = UserFilter.ALL;
    public boolean showSystemApps;

    public IconLoader(Application application) {
        this.application = application;
        this.context = application;
    }

    public final void putSelection(ScopeMode mode, Set<String> keys) {
        this.selections.put(mode, keys);
    }
}
