/*
 * Stand-in for Compose's float Animatable (androidx.compose.animation.core.Animatable, as
 * Animatable(initialValue, visibilityThreshold) builds it): every call is handed to a real one.
 * valueState is its value as a snapshot State (asState); snapTo and animateTo are its suspending
 * calls, taking the caller's continuation; animateTo uses a spring of damping ratio 1 and
 * stiffness 1500 (Compose's default spring) starting from the current velocity. Under the names
 * the transition coroutine uses, emit is snapTo and the static animateTo ends at the target at
 * once (a snap), since the transition has no frame clock of its own.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

public final class Emitter2 {
    public final Animatable<Float, AnimationVector1D> animatable;
    public final State valueState;

    public Emitter2(float initialValue, float visibilityThreshold) {
        this.animatable = AnimatableKt.Animatable(initialValue, visibilityThreshold);
        this.valueState = animatable.asState();
    }

    public Emitter2(Object initialValue) {
        this(((Number) initialValue).floatValue(), 0.01f);
    }

    public float getValue() {
        return animatable.getValue();
    }

    public Object currentValue() {
        return animatable.getValue();
    }

    public Object snapTo(float value, Continuation continuation) {
        return animatable.snapTo(value, continuation);
    }

    public Object emit(Continuation continuation, Object newValue) {
        return snapTo(((Number) newValue).floatValue(), continuation);
    }

    public Object animateTo(float target, Continuation continuation) {
        return animatable.animateTo(target, new SpringSpec<Float>(1.0f, 1500.0f, null), animatable.getVelocity(), null,
                continuation);
    }

    /** Ends at target; spec, initial velocity and the default mask are not read here. */
    public static Object animateTo(Emitter2 emitter, Object target, SpringAnimationSpec spec, Object initialVelocity,
            Continuation continuation, int mask) {
        return emitter.snapTo(((Number) target).floatValue(), continuation);
    }
}
