/*
 * Stand-in for Kotlin's RangesKt.coerceIn(int, int, int): hands the clamp on to it.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class MathUtils {
    private MathUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
