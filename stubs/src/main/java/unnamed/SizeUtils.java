/*
 * Stand-in for the helpers of androidx.compose.ui.geometry.Size on its packed form (width's float
 * bits high, height's low): minDimension is the smaller side, isSame compares two sizes.
 */
package unnamed;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))),
                Math.abs(Float.intBitsToFloat((int) (size & 0xffffffffL))));
    }

    public static boolean isSame(long first, long second) {
        return first == second;
    }
}
