/*
 * Stand-in for androidx.compose.ui.geometry.Offset's helpers on its packed form (x float bits
 * high, y low): axisValue keeps one axis (1 x, 2 y) and zeroes the other, times scales both, b
 * compares, d subtracts and e adds; format is Offset.toString.
 */
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

public final class Velocity {
    private Velocity() {
    }

    private static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    private static float y(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Offset.toString: both axes to one decimal place, or Offset.Unspecified for the unspecified
     * offset (both axes NaN). */
    public static String format(long offset) {
        if ((offset & 0x7fffffff7fffffffL) == 0x7fc000007fc00000L) {
            return "Offset.Unspecified";
        }
        return "Offset(" + GeometryUtilsKt.toStringAsFixed(x(offset), 1) + ", " + GeometryUtilsKt.toStringAsFixed(y(offset), 1) + ")";
    }

    public static long axisValue(int axis, long offset) {
        return axis == 1 ? pack(x(offset), 0.0f) : pack(0.0f, y(offset));
    }

    public static long times(float factor, long offset) {
        return pack(x(offset) * factor, y(offset) * factor);
    }

    public static boolean b(long first, long second) {
        return first == second;
    }

    public static long d(long first, long second) {
        return pack(x(first) - x(second), y(first) - y(second));
    }

    public static long e(long first, long second) {
        return pack(x(first) + x(second), y(first) + y(second));
    }
}
