/*
 * Stand-in for androidx.compose.animation.core.AnimationSpec as a bare supertype: MarkerInterface
 * extends it and SpringAnimationSpec implements that, and none of the copies calls a member on it
 * under this name, so it declares none.
 */
package unnamed;

public interface MarkerBase {
}
