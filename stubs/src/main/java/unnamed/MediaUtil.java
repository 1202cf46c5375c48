/*
 * Stand-in for androidx.media3.common.util.Util, whose static setup the callers trigger by reading
 * a field: TAG is its log tag.
 */
package unnamed;

public final class MediaUtil {
    public static final String TAG = "Util";

    private MediaUtil() {
    }
}
