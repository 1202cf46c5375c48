/*
 * Stand-in for Play services' Wrappers / PackageManagerWrapper (not in this build): wrap gives the
 * context's package manager behind getPackageInfo(flags, packageName), handed on to the platform
 * PackageManager.getPackageInfo.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageWrappers {
    private final Context context;

    private PackageWrappers(Context context) {
        this.context = context;
    }

    public static PackageWrappers wrap(Context context) {
        return new PackageWrappers(context);
    }

    @SuppressWarnings("deprecation")
    public PackageInfo getPackageInfo(int flags, String packageName)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
