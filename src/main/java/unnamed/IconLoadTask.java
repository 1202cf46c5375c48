/*
 * Runnable that builds one AppItem for a package and appends it to the results list. It resolves
 * the ApplicationInfo from the installed package, falls back to parsing the APK archive, and
 * finally to a bare ApplicationInfo, so an item is always produced. Label and icon loading each
 * catch their own failures. The icon is first looked up in the provider's shared LruCache keyed by
 * package name; on a miss it is loaded and its ConstantState cached for later tasks.
 */
package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

import com.github.lanvadex.nativeutil.NativeStrings;

import java.util.List;

public final class IconLoadTask implements Runnable {
   // Owning IconLoader instance
   public final IconLoader loader;
   // Application's PackageManager instance
   public final PackageManager packageManager;
   // Target package name
   public final String packageName;
   // APK path (used for fallback ApplicationInfo loading)
   public final String apkPath;
   // Whether the app is a system app
   public final boolean systemApp;
   /**
    * Passed straight through to AppItem; the task does not scale the icon itself.
    */
   public final int iconSize;
   // Output list to store loaded AppItem
   public final List results;

   // Constructor: initializes the task with all required parameters
   public IconLoadTask(IconLoader loader, PackageManager packageManager,
                       String packageName, String apkPath, boolean systemApp,
                       int iconSize, List results) {
      this.loader = loader;
      this.packageManager = packageManager;
      this.packageName = packageName;
      this.apkPath = apkPath;
      this.systemApp = systemApp;
      this.iconSize = iconSize;
      this.results = results;
   }

   @Override
   public final void run() {
      PackageManager packageManager = this.packageManager;
      String packageName = this.packageName;
      String apkPath = this.apkPath;
      int taskCount = IconLoader.taskCount;
      Drawable icon = null;

      // Load ApplicationInfo, falling back to the APK file
      ApplicationInfo info;
      try {
         info = packageManager.getApplicationInfo(packageName, 0);
      } catch (Exception e) {
         Logger2.error(
            NativeStrings.getString(3377377459771777140L),
            NativeStrings.getString(-8816516313723036020L),
            e
         );
         info = null;
         try {
            PackageInfo archiveInfo = packageManager.getPackageArchiveInfo(apkPath, 0);
            if (archiveInfo != null) {
               info = archiveInfo.applicationInfo;
               if (info != null) {
                  // An info parsed from an archive needs sourceDir and publicSourceDir pointing at
                  // the APK, because loadLabel and loadIcon read resources from there.
                  info.sourceDir = apkPath;
                  info.publicSourceDir = apkPath;
               } else {
                  info = null;
               }
            } else {
               info = null;
            }
         } catch (Exception e1) {
            Logger2.error(
               NativeStrings.getString(-2848717643103921852L),
               NativeStrings.getString(5291240507576228441L),
               e1
            );
         }
      }

      // Build a minimal ApplicationInfo when nothing could be loaded
      if (info == null) {
         // Guarantees info is non-null for everything below; with no resources behind it, the
         // label and icon lookups may fall back to defaults.
         info = new ApplicationInfo();
         info.packageName = packageName;
         info.sourceDir = apkPath;
         info.publicSourceDir = apkPath;
      }

      // System app
      boolean systemApp = this.systemApp;
      if (systemApp) {
         info.flags |= 1; // FLAG_SYSTEM
      }

      // Load app label
      CharSequence label;
      try {
         label = info.loadLabel(packageManager);
      } catch (Exception e) {
         Logger2.error(
            NativeStrings.getString(3189347477477696647L),
            NativeStrings.getString(5870612779694449674L),
            e
         );
         // The raw package name serves as the label, which is null if packageName is null.
         label = packageName;
      }

      // Look up the icon in the shared cache first
      Application app = this.loader.application;
      // Acts as a null check, throwing NullPointerException at once if the loader has no
      // application.
      app.getClass();
      AppInfoProvider provider = AppInfoProvider.getInstance(app);
      LruCache iconCache = provider.iconCache;
      // LruCache rejects null keys, so null or empty names bypass the cache entirely and the icon
      // is always loaded directly.
      if (packageName != null && !packageName.isEmpty()) {
         Drawable.ConstantState state = (Drawable.ConstantState) iconCache.get(packageName);
         if (state != null) {
            // Builds a new drawable from the cached state instead of handing the same Drawable
            // object to several items.
            icon = provider.createDrawable(state);
         }
      }

      // Load the icon and cache its constant state
      if (icon == null) {
         try {
            icon = info.loadIcon(packageManager);
         } catch (Exception e) {
            Logger2.error(
               NativeStrings.getString(3502015968613448861L),
               NativeStrings.getString(6536081575459709188L),
               e
            );
         }
         if (icon != null && packageName != null && !packageName.isEmpty()) {
            // Only drawables that expose a ConstantState can be cached; others are loaded again by
            // the next task for this package.
            Drawable.ConstantState constantState = icon.getConstantState();
            if (constantState != null) {
               iconCache.put(packageName, constantState);
            }
         }
      }

      AppItem item = new AppItem(label, packageName, false, this.iconSize, systemApp);
      // icon stays null when every load failed, and the item is still added.
      item.icon = icon;

      // Add to results list
      this.results.add(item);
   }
}
