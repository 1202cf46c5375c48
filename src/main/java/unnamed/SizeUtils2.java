/*
 * Helpers for packed size values: a default size, a coercion over two packed floats, and a thrower
 * for unsupported types.
 */
package unnamed;

public abstract class SizeUtils2 {
    public static final int defaultOffset = 0;
    public static final long defaultSize = AnchoredScrollState.packSizeBits(0, 0, 5);

    /**
     * Treats the long as two float halves and applies coerceFloat to each. Each result goes back
     * in the half it came from: high bits from the high float, low bits from the low.
     */
    public static final long coerceSize(long j) {
        return (BaseState.coerceFloat(Float.intBitsToFloat((int) (j & 4294967295L))) & 4294967295L) | ((long) BaseState.coerceFloat(Float.intBitsToFloat((int) (j >> 32))) << 32);
    }

    public static void throwUnsupportedType(String str) {
        throw new IllegalArgumentException(StringFormat.format("Unsupported type: ", str, ". ", HashUtils.concat("If you wish to display this ", str, ", use androidx.compose.foundation.Image.")));
    }
}
