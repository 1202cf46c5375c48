/*
 * State of the app filter page that outlives its views: the filter mode and list mode being
 * edited, whether system apps are listed, the load under way, and the saved selections. Each list
 * mode keeps its own set of app keys in the app filter preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.github.lanvadex.nativeutil.NativeStrings;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Future;

public final class AppListViewModel {
    public final Context context;
    public FilterMode filterMode = FilterMode.BOX;
    public ListMode listMode = ListMode.WHITELIST;
    public boolean showSystemApps;
    /**
     * The list load in progress, or null when none is.
     */
    public Future<?> pendingLoad;

    public AppListViewModel(Context context) {
        this.context = context;
    }

    public final SharedPreferences prefs() {
        return PrefsProvider.open(this.context, NativeStrings.getString(8079618853702993804L));
    }

    /**
     * Switches the rule list being edited. BOX and TUN each start on their first list mode (the
     * whitelist and the include list); UID_BLOCK keeps the list mode as it is.
     */
    public final void setFilterMode(FilterMode mode) {
        this.filterMode = mode;
        if (mode == FilterMode.BOX) {
            this.listMode = ListMode.WHITELIST;
        } else if (mode == FilterMode.TUN) {
            this.listMode = ListMode.TUN_INCLUDE;
        }
    }

    /** The keys saved under a list mode; empty when none are. */
    public final Set<String> loadList(ListMode mode) {
        return new HashSet<>(prefs().getStringSet(mode.name(), new HashSet<>()));
    }

    /** Replaces the keys saved under a list mode. */
    public final void saveList(ListMode mode, Set<String> keys) {
        prefs().edit().putStringSet(mode.name(), new HashSet<>(keys)).apply();
    }
}
