package unnamed;

import android.util.Log;

/**
 * The app's logger: each call takes a tag, a message and an optional throwable and writes them to
 * the Android log. {@code log} reports at warning level; {@code error}, {@code logError} and
 * {@code a} at error level.
 */
public class Logger2 {
    /** The lowest priority that is written; callers read it before they log. */
    public static int level = Log.WARN;
    public static int logLevel = level;

    protected Logger2() {
    }

    public static void log(String tag, String message, Throwable error) {
        if (level <= Log.WARN) {
            Log.w(tag, message, error);
        }
    }

    public static void error(String tag, String message, Throwable error) {
        if (level <= Log.ERROR) {
            Log.e(tag, message, error);
        }
    }

    public static void logError(String tag, String message, Throwable error) {
        error(tag, message, error);
    }

    public static void a(String tag, String message, Throwable error) {
        error(tag, message, error);
    }
}
