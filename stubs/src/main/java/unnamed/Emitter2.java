/*
 * Stand-in for Compose's float Animatable (androidx.compose.animation.core.Animatable, as
 * Animatable(initialValue, visibilityThreshold) builds it): every call is handed to a real one.
 * valueState is its value as a snapshot State (asState); snapTo and animateTo are its suspending
 * calls, taking the caller's continuation; animateTo uses a spring of damping ratio 1 and
 * stiffness 1500 (Compose's default spring) starting from the current velocity.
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

    public float getValue() {
        return animatable.getValue();
    }

    public Object snapTo(float value, Continuation continuation) {
        return animatable.snapTo(value, continuation);
    }

    public Object animateTo(float target, Continuation continuation) {
        return animatable.animateTo(target, new SpringSpec<Float>(1.0f, 1500.0f, null), animatable.getVelocity(), null,
                continuation);
    }
}
