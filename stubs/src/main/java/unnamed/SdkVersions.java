/*
 * Stand-in for android.os.ext.SdkExtensions: extensionVersion is
 * SdkExtensions.getExtensionVersion for Android 11 (R), the level the photo picker checks.
 */
package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class SdkVersions {
    private SdkVersions() {
    }

    public static int extensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }
}
