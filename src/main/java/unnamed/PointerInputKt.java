/*
 * Appends a pointer input modifier, keyed by one object and handled by an event handler, to a
 * given modifier, and holds a shared default gesture state.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputKt {
    public static final TouchGestureState DEFAULT_MODIFIER = new TouchGestureState(DefaultValues.EMPTY, null);

    /**
     * Returns [modifier] combined with a pointer input modifier for [key1] that is handled by [block].
     */
    public static final Modifier2 pointerInput(Modifier2 modifier, Object key1, PointerInputEventHandler block) {
        return modifier.then(new PointerInputModifier(key1, null, block, 6));
    }
}
