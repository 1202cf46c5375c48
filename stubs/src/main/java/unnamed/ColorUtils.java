/*
 * Stand-in for androidx.compose.ui.graphics.Color's helpers on a packed color (an inline class
 * whose functions Java can't call by name): withAlpha is Color.copy(alpha = ...), describe is
 * Color.toString. sRGB colors keep their ARGB in the high 32 bits; other color spaces are kept as
 * they are (withAlpha returns them unchanged).
 */
package unnamed;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static long withAlpha(float alpha, long color) {
        if ((color & 0x3fL) != 0L) {
            return color;
        }
        int argb = (int) (color >>> 32);
        int a = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
        return ((long) ((argb & 0x00ffffff) | (a << 24)) & 0xffffffffL) << 32;
    }

    public static String describe(long color) {
        if ((color & 0x3fL) != 0L) {
            return "Color(0x" + Long.toHexString(color) + ")";
        }
        int argb = (int) (color >>> 32);
        float a = ((argb >>> 24) & 0xff) / 255.0f;
        float r = ((argb >>> 16) & 0xff) / 255.0f;
        float g = ((argb >>> 8) & 0xff) / 255.0f;
        float b = (argb & 0xff) / 255.0f;
        return "Color(" + r + ", " + g + ", " + b + ", " + a + ", sRGB IEC61966-2.1)";
    }
}
