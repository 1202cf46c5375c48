/*
 * Stand-in for the range helpers of Compose's text code (AnnotatedString's intersect) and for
 * Kotlin's coerceIn on ints (clamp): marker is a constant the callers only read.
 */
package unnamed;

public final class RangeUtils {
    public static final int marker = 0;

    private RangeUtils() {
    }

    /** Whether [start1, end1) and [start2, end2) overlap; an empty range counts when it lies inside the other. */
    public static boolean intersects(int start1, int end1, int start2, int end2) {
        if (Math.max(start1, start2) < Math.min(end1, end2)) {
            return true;
        }
        boolean firstEmptyInside = start1 == end1 && start2 <= start1 && start1 <= end2;
        boolean secondEmptyInside = start2 == end2 && start1 <= start2 && start2 <= end1;
        return firstEmptyInside || secondEmptyInside;
    }

    public static int clamp(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                    + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }
}
