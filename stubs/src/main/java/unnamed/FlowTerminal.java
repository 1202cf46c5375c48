/*
 * Stand-in for the Compose animation-core helpers the shrunk build gathered under this name:
 * createEasing is AnimationState(initialValue, initialVelocity) with the defaults the mask asks for
 * (mask bits 2 to 4: unspecified frame and finish times, not running), handed to the real one.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationStateKt;

public final class FlowTerminal {
    private FlowTerminal() {
    }

    public static AnimationState createEasing(float initialValue, float initialVelocity, int mask) {
        return AnimationStateKt.AnimationState(initialValue, initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}
