/*
 * Stand-in for androidx.compose.animation.core.AnimationVector: a value as the float components an
 * animation works on.
 */
package unnamed;

public class VectorValue {
    public final float[] values;

    public VectorValue(float... values) {
        this.values = values;
    }
}
