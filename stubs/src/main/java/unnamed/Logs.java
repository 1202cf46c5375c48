/*
 * Stand-in for androidx.media3.common.util.Log: error is Log.e with a throwable.
 */
package unnamed;

import androidx.media3.common.util.Log;

public final class Logs {
    private Logs() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
