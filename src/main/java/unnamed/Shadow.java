/*
 * An immutable shadow holding a packed offset, a packed color and an alpha. It provides value
 * equality and hashing, and a text form that also reports a fixed radius of 24 and blend mode code
 * 3.
 */
package unnamed;

public final class Shadow {
    public final long color;
    public final long offset;
    public final float alpha;

    public static final Shadow DEFAULT = new Shadow(31, 0.0f);

    /**
     * The int is a flag mask: when its 8 bit is set, the passed alpha is replaced by 1.0. DEFAULT
     * passes 31, which has that bit, so its alpha is 1.0. The offset always holds the bits of 4.0f
     * in its low 32 bits.
     */
    public Shadow(int i, float f) {
        float f2 = 4.0f;
        long j = (Float.floatToRawIntBits(f2) & 4294967295L);
        long j2 = ColorUtils.withAlpha(0.1f, -72057594037927936L);
        if ((i & 8) != 0) {
            f = 1.0f;
        }
        offset = j;
        color = j2;
        alpha = f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) obj;
        return DpUtils.equalValues(24.0f, 24.0f) && offset == shadow.offset && ColorValues.equalValues(color, shadow.color) && Float.compare(alpha, shadow.alpha) == 0;
    }

    public final int hashCode() {
        // Folds offset and then color into a fixed seed with factor 31, then adds alpha's hash.
        // These are the fields that equals compares, so equal shadows hash alike.
        int h = HashUtils.hashStep(HashUtils.hashStep(-163577856, 31, offset), 31, color);
        return (Float.hashCode(alpha) + h) * 31 + 3;
    }

    public final String toString() {
        String radius = DpUtils.describe(24.0f);
        String offsetText = DpOffsetUtils.describe(offset);
        String colorText = ColorUtils.describe(color);
        String blendMode = Tasks.blendModeName(3);
        StringBuilder builder = ParseAndStringUtils.builderOf("Shadow(radius=", radius, ", offset=", offsetText, ", color=");
        builder.append(colorText);
        builder.append(", alpha=");
        builder.append(alpha);
        builder.append(", blendMode=");
        return HashUtils.appendClose(builder, blendMode, ")");
    }
}
