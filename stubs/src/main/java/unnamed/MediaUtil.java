/*
 * Stand-in for androidx.media3.common.util.Util, whose static setup the callers trigger by reading
 * a field: TAG is its log tag, deviceTag its DEVICE_DEBUG_INFO; searchCeil hands on to
 * binarySearchCeil without staying in bounds.
 */
package unnamed;

public final class MediaUtil {
    public static final String TAG = "Util";
    public static final String deviceTag = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;

    private MediaUtil() {
    }

    public static int searchCeil(long[] array, long value, boolean inclusive) {
        return androidx.media3.common.util.Util.binarySearchCeil(array, value, inclusive, false);
    }
}
