/*
 * Stand-in for androidx.compose.animation.core.VectorizedSpringSpec: a spring of the given damping
 * ratio and stiffness working on vectors, settling within the threshold (null: the default).
 */
package unnamed;

public class VectorizedSpring implements VectorizedAnimation {
    public final float dampingRatio;
    public final float stiffness;
    public final VectorValue visibilityThreshold;

    public VectorizedSpring(float dampingRatio, float stiffness, VectorValue visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
