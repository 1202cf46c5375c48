/*
 * Stand-in for Compose runtime's MainThreadId (androidx.compose.runtime.internal): the id of the
 * main looper's thread, or -1 where there is none.
 */
package unnamed;

import android.os.Looper;

public final class ThreadIds {
    public static final long mainThreadId = mainId();
    public static final long MAIN = mainThreadId;

    private ThreadIds() {
    }

    private static long mainId() {
        try {
            return Looper.getMainLooper().getThread().getId();
        } catch (Exception e) {
            return -1L;
        }
    }
}
