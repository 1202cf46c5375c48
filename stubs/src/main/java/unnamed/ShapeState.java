/*
 * Stand-in for Material's MaterialShapeDrawable as its stroke-inset corner operator reads it:
 * getInset is the stroke's inset length, which is taken off each corner size.
 */
package unnamed;

public final class ShapeState {
    public float inset;

    public ShapeState(float inset) {
        this.inset = inset;
    }

    public final float getInset() {
        return inset;
    }
}
