/*
 * Holds the two control points of a quadratic path segment and gives it value semantics, so equal
 * coordinates mean equal segments and equal hash codes.
 */
package unnamed;

public final class QuadTo extends PathSegment {

    public final float x1;
    public final float x2;
    public final float y1;
    public final float y2;

    public QuadTo(float f, float f2, float f3, float f4) {
        super(1);
        this.x1 = f;
        this.y1 = f2;
        this.x2 = f3;
        this.y2 = f4;
    }

    /**
     * Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 distinct, unlike the ==
     * operator.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadTo)) {
            return false;
        }
        QuadTo quadTo = (QuadTo) obj;
        if (Float.compare(this.x1, quadTo.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, quadTo.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, quadTo.x2) != 0) {
            return false;
        }
        return Float.compare(this.y2, quadTo.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // The fields are folded with factor 31 in the order x1, y1, x2, y2, the same order that
        // equals checks them.
        int hash = HashUtils.mixFloat(HashUtils.mixFloat(Float.hashCode(this.x1) * 31, this.y1, 31), this.x2, 31);
        return Float.hashCode(this.y2) + hash;
    }

    @Override
    public final String toString() {
        return HashUtils.concat("QuadTo(x1=", this.x1, ", y1=", this.y1, ", x2=").append(this.x2).append(", y2=").append(this.y2).append(")").toString();
    }
}
