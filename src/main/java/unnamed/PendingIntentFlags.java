/*
 * Picks an int flag once, from the SDK level: the constant on API 31 and later, zero below.
 */
package unnamed;

import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int MUTABLE_FLAG;

    static {
        int flag = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
        MUTABLE_FLAG = flag;
    }
}
