/*
 * Stand-in for Compose foundation's AnimationResult (internal there): what an approach animation
 * leaves, the offset it did not scroll and the animation state it ended in.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;

public final class Result {
    public final float remainingOffset;
    public final AnimationState currentAnimationState;

    public Result(float remainingOffset, AnimationState currentAnimationState) {
        this.remainingOffset = remainingOffset;
        this.currentAnimationState = currentAnimationState;
    }
}
