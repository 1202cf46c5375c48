/*
 * Stand-in for the Firebase measurement log (com.google.android.gms.measurement.internal's
 * logger, which LevelLogger's copy feeds): warn and verbose are its level channels, and logRecord
 * writes one record. Firebase is not in this build, so the record goes to android.util.Log under
 * the library's tag, when that level is loggable.
 */
package unnamed;

import android.util.Log;

public final class Logger3 {
    public static final String TAG = "FA";

    public final LevelLogger warn = new LevelLogger(this, Log.WARN, false, false);
    public final LevelLogger verbose = new LevelLogger(this, Log.VERBOSE, false, false);

    public final void logRecord(byte level, boolean hasStack, boolean hasCause, String msg, Object a, Object b, Object c) {
        if (!Log.isLoggable(TAG, level)) {
            return;
        }
        StringBuilder text = new StringBuilder(msg == null ? "" : msg);
        for (Object arg : new Object[]{a, b, c}) {
            if (arg != null) {
                text.append(", ").append(arg);
            }
        }
        Log.println(level, TAG, text.toString());
    }
}
