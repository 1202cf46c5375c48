/*
 * Holds state for a drag tied to a coroutine scope. It keeps a pressed flag that starts false, x
 * and y offset emitters that start at 0.0 with 0.01 as their second setting, a velocity animation
 * that starts at 0 and a spring created with 520.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.github.lanvadex.nativeutil.NativeStrings;

import java.util.Objects;

public final class DragState {
    public final TaskScope scope;
    public final AnimatedAlpha velocity;
    public final MutableState pressed = AttrResolver.stateOf(Boolean.FALSE);
    public final Emitter2 offsetY = ComposerUpdater.of(0.0f, 0.01f);
    public final Emitter2 offsetX = ComposerUpdater.of(0.0f, 0.01f);
    public final SpringAnimationSpec spring;

    public DragState(TaskScope coroutineScope) {
        NativeStrings.getString(-3264157920579676202L);
        // A null scope fails here, before any field is assigned.
        Objects.requireNonNull(coroutineScope);
        this.scope = coroutineScope;
        this.velocity = new AnimatedAlpha(0.0f);
        this.spring = DiffCallbackBase.create$default(520.0f, null, 4);
    }
}
