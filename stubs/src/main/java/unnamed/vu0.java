/* Stand-in for coil3.transition.CrossfadeTransition.Factory with the given duration. */
package unnamed;

import coil3.request.ImageResult;
import coil3.transition.CrossfadeTransition;
import coil3.transition.Transition;
import coil3.transition.TransitionTarget;

public final class vu0 implements Transition.Factory {
    private final CrossfadeTransition.Factory factory;

    public vu0(int durationMillis) {
        this.factory = new CrossfadeTransition.Factory(durationMillis);
    }

    @Override
    public Transition create(TransitionTarget target, ImageResult result) {
        return factory.create(target, result);
    }
}
