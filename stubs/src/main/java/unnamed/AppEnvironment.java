/*
 * Stand-in for two Firebase/Play services helpers the shrunk build merged: getPreferences is
 * Firebase Messaging's own preferences file, isSupported is PlatformVersion.isAtLeastQ.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public final class AppEnvironment {
    private AppEnvironment() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", 0);
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 29;
    }
}
