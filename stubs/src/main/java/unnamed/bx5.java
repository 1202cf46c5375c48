/*
 * Stand-in for okhttp3.internal.Util: b checks a timeout and gives it in milliseconds, t copies a
 * list into an unmodifiable one.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class bx5 {
    private bx5() {
    }

    public static int b(long duration, TimeUnit unit) {
        return Util.checkDuration("timeout", duration, unit);
    }

    public static List t(List list) {
        return Util.toImmutableList(list);
    }
}
