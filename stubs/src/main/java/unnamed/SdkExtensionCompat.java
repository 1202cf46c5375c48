/*
 * Stand-in for the SDK-extension check of the photo picker's availability rule: the extension
 * version for API 30 (android.os.ext.SdkExtensions), 0 below API 30.
 */
package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class SdkExtensionCompat {

    public static int getVersion() {
        if (Build.VERSION.SDK_INT < 30)
            return 0;
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }
}
