/*
 * A coroutine block (a kotlin Function2 of scope and continuation) that several callers launch,
 * told apart by variant. Variant 16 is a drag step: the handler (an animated float) snaps to its
 * value plus the x of the drag offset. The continuation argument of the constructor is the one a
 * restarted block would resume and is not needed by this form. Other variants have nothing to do
 * here and finish at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ResumableTask implements Function2 {
    public final Object first;
    public final Object second;
    public final byte variant;

    public ResumableTask(Object first, Object second, Continuation continuation, byte variant) {
        this.first = first;
        this.second = second;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (variant == 16) {
            Emitter2 handler = (Emitter2) first;
            PackedOffset offset = (PackedOffset) second;
            float x = Float.intBitsToFloat((int) (offset.packed >> 32));
            return handler.snapTo(handler.getValue() + x, (Continuation) continuation);
        }
        return Unit.INSTANCE;
    }
}
