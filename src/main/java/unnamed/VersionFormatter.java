package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's version as the update page shows it. It starts with the installed
 * versionName, which is what the page stores next to a cached changelog and later compares with
 * the installed versionName; "" when the package lookup fails or the name is null.
 */
public final class VersionFormatter {
    private VersionFormatter() {
    }

    public static String format(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
