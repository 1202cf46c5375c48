/*
 * Stand-in for androidx.compose.animation.core.VectorizedAnimationSpec, an animation spec made to
 * work on vectors; the specs here only build it.
 */
package unnamed;

public interface VectorizedAnimation {
}
