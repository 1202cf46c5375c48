/* The graphics-layer block of MediaPlaybackLoader.playMedia: sets the layer's alpha from the animated value. */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayerLambda implements Function1<Object, Object> {
    public final State alpha;
    public final byte kind;

    public LayerLambda(State alpha, byte kind) {
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        Object value = alpha.getValue();
        ((GraphicsLayerScope) scope).setAlpha(value instanceof Float ? (Float) value : 0.0f);
        return Unit.INSTANCE;
    }
}
