/*
 * The rendered-flag setter of MediaPlaybackLoader.playMedia: called with the view and a Boolean,
 * it stores the Boolean in the rendered state (the view is not kept).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateLambda implements Function2<Object, Object, Object> {
    public final MutableState state;
    public final byte kind;

    public StateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view, Object rendered) {
        state.setValue(Boolean.TRUE.equals(rendered));
        return Unit.INSTANCE;
    }
}
