/*
 * Stand-in for Compose's computeFillMinDimension (ContentScale.Fit): the scale at which a source
 * size fits inside a destination size. Sizes are two floats packed in a long, width in the high
 * half. roundToInt is Kotlin's Float.roundToInt (kotlin.math), nearest whole number, halves up.
 */
package unnamed;

public final class MathUtil {
    private MathUtil() {
    }

    public static float scaleFactor(long srcSize, long dstSize) {
        float widthScale = width(dstSize) / width(srcSize);
        float heightScale = height(dstSize) / height(srcSize);
        return Math.min(widthScale, heightScale);
    }

    private static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    private static float height(long size) {
        return Float.intBitsToFloat((int) (size & 0xffffffffL));
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
