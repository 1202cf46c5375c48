/*
 * Stand-in for androidx.compose.ui.unit.DpOffset.toString on a packed offset (x's float bits in
 * the high half, y's in the low half; the unspecified offset has NaN in both).
 */
package unnamed;

public final class DpOffsetUtils {
    private static final long UNSPECIFIED = 0x7fc000007fc00000L;

    private DpOffsetUtils() {
    }

    public static String describe(long offset) {
        if (offset == UNSPECIFIED) {
            return "DpOffset.Unspecified";
        }
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return "(" + DpUtils.describe(x) + ", " + DpUtils.describe(y) + ")";
    }
}
