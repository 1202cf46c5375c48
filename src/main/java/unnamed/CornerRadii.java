/*
 * Immutable value of four corner radii with value-based equals, hashCode and toString.
 */
package unnamed;

public final class CornerRadii {
    public final float topLeft;
    public final float topRight;
    public final float bottomRight;
    public final float bottomLeft;

    public CornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    public final boolean equals(Object other) {
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which agrees with how Float.hashCode treats those values.
        if (this != other) {
            if (!(other instanceof CornerRadii)) {
                return false;
            }
            CornerRadii otherRadii = (CornerRadii) other;
            if (Float.compare(this.topLeft, otherRadii.topLeft) != 0) {
                return false;
            } else if (Float.compare(this.topRight, otherRadii.topRight) != 0) {
                return false;
            } else if (Float.compare(this.bottomRight, otherRadii.bottomRight) != 0) {
                return false;
            } else {
                return Float.compare(this.bottomLeft, otherRadii.bottomLeft) == 0;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order topLeft, topRight, bottomRight, bottomLeft, passing 31 to
        // HashUtils.combine at each step, so swapping two radii usually changes the hash.
        return Float.hashCode(this.bottomLeft) + ((HashUtils.combine(HashUtils.combine(Float.hashCode(this.topLeft) * 31, this.topRight, 31), this.bottomRight, 31)));
    }

    @Override
    public final String toString() {
        // The text starts with "Corners(" and lists the four radii in constructor order.
        return HashUtils.startBuilder("Corners(topLeft=", this.topLeft, ", topRight=", this.topRight, ", bottomRight=")
                .append(this.bottomRight).append(", bottomLeft=").append(this.bottomLeft).append(")").toString();
    }

}
