/*
 * Loads the app list rows in the background. taskCount is the number of icon loads under way;
 * application is where the rows' labels and icons are resolved. For the scope list it keeps one
 * saved selection per ScopeMode (read from preferences once, then prefsLoaded), the mode being
 * edited, the user filter and whether system apps are listed. cancelled stops a build under way.
 * The app list itself is loaded by a shell job (TaskDispatcher kind 7, started by reload) whose
 * output is one section of apps and up to two more sections kept as they are; loading is true
 * while it runs, and loadingState and appsState tell the page about the load and its rows (icons,
 * also written to the cache by persist).
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;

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
    /**
     * Builds the load job for a package manager. The job class (TaskDispatcher, kind 7) sets it
     * when it is loaded, which it is before its kind 8 asks for a reload.
     */
    public static volatile BiFunction<IconLoader, PackageManager, Runnable> loadJob;
    /** The name of the cache file persist writes. */
    static final String CACHE_FILE = "icon_loader_apps";
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public boolean loading;
    public final StateEmitter loadingState = new StateEmitter(Boolean.FALSE);
    public final StateEmitter appsState = new StateEmitter(new ArrayList<>());
    public List icons = new ArrayList<>();
    public String secondSection;
    public String thirdSection;
    public boolean hasExtraSections;

    public IconLoader(Application application) {
        this.application = application;
        this.context = application;
    }

    public final void putSelection(ScopeMode mode, Set<String> keys) {
        this.selections.put(mode, keys);
    }

    /**
     * Starts loading the app list again, unless a load is under way.
     */
    public final void reload(PackageManager packageManager) {
        synchronized (this) {
            if (this.loading) {
                return;
            }
            this.loading = true;
        }
        this.loadingState.emit(Boolean.TRUE);
        BiFunction<IconLoader, PackageManager, Runnable> factory = loadJob;
        if (factory == null) {
            synchronized (this) {
                this.loading = false;
            }
            this.loadingState.emit(Boolean.FALSE);
            return;
        }
        this.executor.execute(factory.apply(this, packageManager));
    }

    /**
     * Adds a row for each package the section names, one a line; any text up to a line's last
     * ':' is a label and is dropped. Packages the package manager does not know are left out.
     */
    public final void parseApps(PackageManager packageManager, String section, List apps) {
        if (section == null) {
            return;
        }
        Set<String> seen = new HashSet<>();
        for (String line : section.split("\n")) {
            String name = line.trim();
            int colon = name.lastIndexOf(':');
            if (colon >= 0) {
                name = name.substring(colon + 1).trim();
            }
            if (name.isEmpty() || !seen.add(name)) {
                continue;
            }
            try {
                ApplicationInfo info = packageManager.getApplicationInfo(name, 0);
                boolean system = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                AppEntry entry = new AppEntry(info.loadLabel(packageManager), name, false, 0, system);
                apps.add(entry);
            } catch (PackageManager.NameNotFoundException e) {
                // not installed for this user: no row
            }
        }
    }

    /**
     * The names in a list text such as "[a, b]" or "a b": brackets and quotes are dropped and
     * the rest split at commas and blanks.
     */
    public static HashSet<String> parseSet(String text) {
        HashSet<String> values = new HashSet<>();
        if (text == null) {
            return values;
        }
        for (String part : text.replace("[", " ").replace("]", " ").replace("\"", " ").replace("'", " ").split("[,\\s]+")) {
            if (!part.isEmpty()) {
                values.add(part);
            }
        }
        return values;
    }

    /**
     * The lines of a section that start with prefix, without it and trimmed; blank ones are left
     * out.
     */
    public static HashSet<String> filterLines(String section, String prefix) {
        HashSet<String> values = new HashSet<>();
        if (section == null || prefix == null) {
            return values;
        }
        for (String line : section.split("\n")) {
            String trimmed = line.trim();
            if (trimmed.startsWith(prefix)) {
                String value = trimmed.substring(prefix.length()).trim();
                if (!value.isEmpty()) {
                    values.add(value);
                }
            }
        }
        return values;
    }

    /**
     * Writes the loaded rows' package names to the cache, one a line, so the next start can show
     * them before a load ends. A failed write is ignored.
     */
    public static void persist(Context context, List apps) {
        StringBuilder text = new StringBuilder();
        for (Object item : apps) {
            if (item instanceof AppEntry) {
                text.append(((AppEntry) item).packageName).append('\n');
            }
        }
        try {
            Files.write(new File(context.getCacheDir(), CACHE_FILE).toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | SecurityException e) {
            // the cache is only a head start
        }
    }
}
