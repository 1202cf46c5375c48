/*
 * Stand-in for com.caverock.androidsvg.SVG.Length (private in that library): a value with its
 * unit, numbered 1 px, 2 em, 3 ex, 4 in, 5 cm, 6 mm, 7 pt, 8 pc, 9 percent. toPixels converts
 * the absolute units at the library's default 96 dpi; em, ex and percent need a renderer and are
 * not converted by the callers.
 */
package unnamed;

public final class LengthValue {
    public final float value;
    public final int unit;

    public LengthValue(float value, int unit) {
        this.value = value;
        this.unit = unit;
    }

    public boolean isZero() {
        return value == 0.0f;
    }

    public float toPixels() {
        switch (unit) {
            case 4:
                return value * 96.0f;
            case 5:
                return value * 96.0f / 2.54f;
            case 6:
                return value * 96.0f / 25.4f;
            case 7:
                return value * 96.0f / 72.0f;
            case 8:
                return value * 96.0f / 6.0f;
            default:
                return value;
        }
    }
}
