/*
 * Stand-in for the approach step of Compose foundation's snap fling (internal there): animateTo
 * runs state toward target with the spring of a SpringAnimationSpec, scrolls scope by each frame's
 * change and hands what was scrolled to onStep; it stops early once the scroll consumes less than
 * the change. It answers a Result (the offset left over and the state) at once, or the suspension
 * marker, and then resumes the caller with that Result.
 */
package unnamed;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.gestures.ScrollScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class ShapeAnimationRecord {
    private ShapeAnimationRecord() {
    }

    public static Object animateTo(ScrollScope scope, float target, float distance, AnimationState state,
            SpringAnimationSpec spec, Function1 onStep, Continuation continuation) {
        Object threshold = spec.threshold instanceof Float ? spec.threshold : 0.01f;
        SpringSpec spring = new SpringSpec(spec.dampingRatio, spec.stiffness, threshold);
        float[] travelled = {0f};
        Function1 block = frame -> {
            AnimationScope animation = (AnimationScope) frame;
            float delta = ((Float) animation.getValue()) - travelled[0];
            float consumed = scope.scrollBy(delta);
            travelled[0] += consumed;
            onStep.invoke(consumed);
            if (Math.abs(delta - consumed) > 0.5f) {
                animation.cancelAnimation();
            }
            return Unit.INSTANCE;
        };
        Continuation done = new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object outcome) {
                // A failure is handed on as it is; a normal end resumes the caller with the Result.
                if (outcome instanceof kotlin.Result.Failure) {
                    continuation.resumeWith(outcome);
                } else {
                    continuation.resumeWith(new Result(target - travelled[0], state));
                }
            }
        };
        boolean sequential = ((Float) state.getVelocity()) != 0f;
        Object outcome = SuspendAnimationKt.animateTo(state, target, spring, sequential, block, done);
        if (outcome == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(target - travelled[0], state);
    }
}
