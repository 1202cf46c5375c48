/*
 * Mutable transform defaults: unit scale, no translation or rotation, pivots at zero, a packed
 * origin and a maxScale of 8.
 */
package unnamed;

public final class TransformState {
    public float pivotX;
    public float pivotY;
    public float rotation;
    // Two packed floats, both 0.5f
    public long origin = 4539628425446424576L;
    public float maxScale = 8.0f;
    public float scaleY = 1.0f;
    public float scaleX = 1.0f;
    public float translateY = 0.0f;
    public float translateX = 0.0f;


    public TransformState() {
    }
}
