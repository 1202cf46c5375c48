/*
 * Process-wide lookup of app labels and icons for the connections page and the app lists. It keeps
 * an LruCache of labels and one of icon ConstantStates keyed by package name, the APK paths of
 * packages that are known by file only, and the platform default icon's state once found. The
 * package list is read once, on the provider's own executor, by a ProviderLoadTask: until that has
 * run, loaded is false and callers queue their ready callbacks in pendingCallbacks, which the load
 * then posts to the main thread.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppInfoProvider {
    private static AppInfoProvider instance;

    public final Context context;
    public final LruCache labelCache = new LruCache(256);
    public final LruCache iconCache = new LruCache(128);
    /** APK file per package name, for packages whose installed lookup fails. */
    public final Map apkPaths = new ConcurrentHashMap();
    public Drawable.ConstantState defaultIconState;
    public volatile boolean loaded;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final List<Runnable> pendingCallbacks = Collections.synchronizedList(new ArrayList<>());
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    private AppInfoProvider(Context context) {
        this.context = context;
    }

    public static synchronized AppInfoProvider getInstance(Context context) {
        if (instance == null) {
            instance = new AppInfoProvider(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Maps a process name reported for a connection to a package name: null or empty gives null,
     * a ":suffix" of a secondary process is dropped, and an all-digit value is taken as a uid whose
     * first package is used. Any other name is returned as it is.
     */
    public String resolvePackageName(String process) {
        if (TextUtils.isEmpty(process)) {
            return null;
        }
        int colon = process.indexOf(':');
        String name = colon > 0 ? process.substring(0, colon) : process;
        if (TextUtils.isDigitsOnly(name)) {
            try {
                String[] byUid = context.getPackageManager().getPackagesForUid(Integer.parseInt(name));
                if (byUid != null && byUid.length > 0) {
                    return byUid[0];
                }
            } catch (Exception ignored) {
            }
        }
        return name;
    }

    /** A fresh drawable from a cached state, or null when the state cannot build one. */
    public Drawable loadDrawable(Drawable.ConstantState state) {
        try {
            return state.newDrawable(context.getResources()).mutate();
        } catch (Exception e) {
            return null;
        }
    }

    /** The name IconLoadTask uses for loadDrawable. */
    public Drawable createDrawable(Drawable.ConstantState state) {
        return loadDrawable(state);
    }

    /**
     * Records the APK file of every installed package; run by ProviderLoadTask on the executor. A
     * failing package manager leaves the map as it was.
     */
    public void loadPackages() {
        try {
            PackageManager pm = context.getPackageManager();
            for (ApplicationInfo info : pm.getInstalledApplications(0)) {
                if (info.sourceDir != null) {
                    apkPaths.put(info.packageName, info.sourceDir);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
