/*
 * A coroutine block (a kotlin Function2 of scope and continuation) that the launchers of the zoom
 * state start. Variant 1 animates the state's scale to the target scale it holds at that moment;
 * the continuation argument of the constructor is the one a restarted block would resume and is
 * not needed by this form. Other variants have nothing to do and finish at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class NoOpRenderNode implements Function2 {
    public final Object target;
    public final byte variant;

    public NoOpRenderNode(Object target, Continuation continuation, byte variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (variant == 1) {
            ZoomState state = (ZoomState) target;
            // animateTo answers COROUTINE_SUSPENDED while it runs and resumes the launcher's
            // continuation when done, so its answer is this block's answer.
            return state.scaleAnimation.animateTo(state.targetScale, (Continuation) continuation);
        }
        return Unit.INSTANCE;
    }
}
