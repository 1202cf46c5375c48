/*
 * Stand-in for androidx.compose.animation.core.AnimationState as the fling callback's builder
 * names it; no member of it is read there.
 */
package unnamed;

public class ScrollAnimationState {
}
