/*
 * Stand-in for Compose's Animatable of a float: it keeps the current value; emit (snapTo) sets it
 * and animateTo moves it to the target at once, since no frame clock runs here.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class Emitter2 {
    private Object value;

    public Emitter2(Object initialValue) {
        this.value = initialValue;
    }

    public Object currentValue() {
        return value;
    }

    /** Snaps to the given value. */
    public Object emit(Continuation continuation, Object newValue) {
        this.value = newValue;
        return Unit.INSTANCE;
    }

    /** Ends at target; spec, initial velocity and the default mask are not read here. */
    public static Object animateTo(Emitter2 emitter, Object target, SpringAnimationSpec spec, Object initialVelocity,
            Continuation continuation, int mask) {
        emitter.value = target;
        return Unit.INSTANCE;
    }
}
