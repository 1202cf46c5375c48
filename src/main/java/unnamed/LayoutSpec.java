/*
 * An immutable triple of width, height and float ratio with value equality; DEFAULT is 0 by 0 with
 * ratio 1.
 */
package unnamed;

public final class LayoutSpec {
    public static final LayoutSpec DEFAULT = new LayoutSpec(0, 0);
    public final int height;
    public final float ratio;
    public final int width;

    static {
        String tag = MediaUtil.TAG;
    }

    public LayoutSpec(int width, int height) {
        this(width, 1.0f, height);
    }

    public LayoutSpec(int width, float ratio, int height) {
        this.width = width;
        this.height = height;
        this.ratio = ratio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LayoutSpec) {
            LayoutSpec other = (LayoutSpec) obj;
            if (this.width == other.width && this.height == other.height && this.ratio == other.ratio) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For DEFAULT: ((0 + 217) * 31 + 0) * 31 = 208537, plus the bits 0x3F800000 of 1.0f, gives
        // 1065561753.
        return ((((this.width + 217) * 31) + this.height) * 31) + Float.floatToRawIntBits(this.ratio);
    }
}
