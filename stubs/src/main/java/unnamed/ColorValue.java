/*
 * Stand-in for androidx.compose.ui.graphics.Color boxed as an object: the packed colour value. For
 * an sRGB colour the ARGB int sits in the upper 32 bits, which toArgb gives back.
 */
package unnamed;

public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public int toArgb() {
        return (int) (value >>> 32);
    }
}
