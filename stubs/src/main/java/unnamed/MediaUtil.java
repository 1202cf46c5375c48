/*
 * Stand-in for androidx.media3.common.util.Util as the recovered media code names it: TAG is
 * Util's own log tag.
 */
package unnamed;

public final class MediaUtil {
    public static final String TAG = "Util";

    private MediaUtil() {
    }
}
