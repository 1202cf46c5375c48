/*
 * Describes text motion as a size and an animated flag, with two shared constants. Equality,
 * hashing and naming all compare by value, so any instance equal to a constant prints with that
 * constant's name.
 */
package unnamed;

public final class TextMotion {
    public static final TextMotion STATIC = new TextMotion(2, false);
    public static final TextMotion ANIMATED = new TextMotion(1, true);
    public final int size;
    public final boolean animated;

    public TextMotion(int size, boolean animated) {
        super();
        this.size = size;
        this.animated = animated;
    }

    public final int hashCode() {
        // Worked values: STATIC gives 2*31 + 1237 = 1299, because Boolean.hashCode(false) is 1237.
        // ANIMATED gives 31 + 1231 = 1262.
        int result = Integer.hashCode(this.size) * 31;
        return result + Boolean.hashCode(this.animated);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextMotion)) {
            return false;
        } else {
            TextMotion motion = (TextMotion) other;
            if (this.size != motion.size) {
                return false;
            } else {
                return this.animated == motion.animated;
            }
        }
    }

    public final String toString() {
        // The names come from value equality, not identity. A combination that matches neither
        // constant, such as new TextMotion(2, true), prints "Invalid".
        return this.equals(STATIC) ? "TextMotion.Static" : (this.equals(ANIMATED) ? "TextMotion.Animated" : "Invalid");
    }
}
