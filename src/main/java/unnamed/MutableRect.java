/*
 * Holds a rectangle as four mutable floats and supports clipping, an emptiness test, shifting by a
 * packed offset and two text formats. The type byte is fixed by the constructor that was used: the
 * no-argument constructor gives 0 with all edges at zero, and the other constructors give 1.
 * Callers mutate the edges in place, so one instance can be reused through a series of intersect
 * and offset calls.
 */
package unnamed;

public final class MutableRect {
    // 0 prints as "MutableRect(...)", any other value as "[l t r b]"
    public final byte type;
    public float left;
    public float top;
    public float right;
    public float bottom;

    /**
     * Clips this rectangle to the given one in place by taking the larger left and top and the
     * smaller right and bottom. For example, (0,0,10,10) clipped by (5,5,20,20) becomes
     * (5,5,10,10). Disjoint inputs leave left at or past right, which isEmpty reports.
     */
    public final void intersect(float left, float top, float right, float bottom) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    public final boolean isEmpty() {
        float left = this.left;
        float right = this.right;
        float top = this.top;
        float bottom = this.bottom;
        // A zero-width or zero-height rectangle, where left equals right, also counts as empty.
        return left >= right | top >= bottom;
    }

    public final float centerX() {
        return this.left + this.right;
    }

    public final float centerY() {
        return this.top + this.bottom;
    }

    // x is packed in the high 32 bits, y in the low 32 bits
    public final void offset(long packedOffset) {
        // The arithmetic shift is safe here because the cast to int keeps only the 32 bits that
        // were shifted down.
        float dx = Float.intBitsToFloat((int) (packedOffset >> 32));
        // The mask keeps the low 32 bits before the cast, so sign bits from the high half cannot
        // leak into dy.
        float dy = Float.intBitsToFloat((int) (packedOffset & 4294967295L));
        this.left += dx;
        this.top += dy;
        this.right += dx;
        this.bottom += dy;
    }

    public final String toString() {
        switch (this.type) {
            case 0:
                String leftText = FloatFormat.formatFloat(this.left);
                String topText = FloatFormat.formatFloat(this.top);
                String rightText = FloatFormat.formatFloat(this.right);
                String bottomText = FloatFormat.formatFloat(this.bottom);
                return ParseAndStringUtils.appendFourStrings(ParseAndStringUtils.newBuilderFiveStrings("MutableRect(", leftText, ", ", topText, ", "), rightText, ", ", bottomText, ")");
            default:
                return "[" + this.left + " " + this.top + " " + this.right + " " + this.bottom + "]";
        }
    }

    public MutableRect(float left, float top, float right, float bottom) {
        this.type = 1;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public MutableRect() {
        this.type = 0;
    }

    /**
     * The copy always gets type 1, even when the source was built with the no-argument
     * constructor, so it prints in the bracket form.
     */
    public MutableRect(MutableRect other) {
        this(other.left, other.top, other.right, other.bottom);
    }
}
