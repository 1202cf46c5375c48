/*
 * Stand-in for androidx.compose.animation.core.AnimationSpec: MarkerInterface extends it and
 * SpringAnimationSpec implements that; create is its vectorize, the spec made to work on the
 * vectors of the given converter.
 */
package unnamed;

public interface MarkerBase {
    VectorizedAnimation create(SpecPair converter);
}
