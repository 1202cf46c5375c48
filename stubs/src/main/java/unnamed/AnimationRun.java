/*
 * Stand-in for androidx.compose.animation.core.AnimationScope, the running animation a frame
 * callback sees: its current value (as state), the converter between values and vectors, the
 * current velocity vector, and cancel, which stops the run.
 */
package unnamed;

import androidx.compose.runtime.State;

public class AnimationRun {
    public final State valueState;
    public final SpecPair converter;
    public Object velocityVector;
    public boolean running = true;

    public AnimationRun(State valueState, SpecPair converter, Object velocityVector) {
        this.valueState = valueState;
        this.converter = converter;
        this.velocityVector = velocityVector;
    }

    public void cancel() {
        running = false;
    }
}
