/*
 * Stand-in for Compose's snapshot float state (androidx.compose.runtime.MutableFloatState, as
 * mutableFloatStateOf builds it), which the recovered code constructs by this name: every call is
 * handed to a real one made with the initial value; update is setFloatValue.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class AnimatedAlpha implements MutableFloatState {
    public final MutableFloatState state;

    public AnimatedAlpha(float value) {
        this.state = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    @Override
    public float getFloatValue() {
        return state.getFloatValue();
    }

    @Override
    public void setFloatValue(float value) {
        state.setFloatValue(value);
    }

    @Override
    public Float getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Float value) {
        state.setValue(value);
    }

    @Override
    public Float component1() {
        return state.component1();
    }

    @Override
    public kotlin.jvm.functions.Function1<Float, kotlin.Unit> component2() {
        return state.component2();
    }

    public void update(float value) {
        state.setFloatValue(value);
    }
}
