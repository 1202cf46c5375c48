/*
 * Stand-in for androidx.compose.ui.unit.Dp's helpers on a raw dp float (an inline class whose
 * functions Java can't call by name): equalValues is Dp.equals-impl0, describe is Dp.toString.
 */
package unnamed;

public final class DpUtils {
    private DpUtils() {
    }

    public static boolean equalValues(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static String describe(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
