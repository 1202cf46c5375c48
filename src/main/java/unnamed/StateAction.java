/*
 * The player's deactivate callback of the media box (kind 1 over a TextFieldsState, kind 25 over
 * a FlagHolder): when playback ends or fails it marks the player closed, so the box shows the
 * image alone again. get answers Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateAction implements Supplier2, Function0<Object> {
    public final AppearanceState state;
    public final byte kind;

    public StateAction(AppearanceState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        state.playerClosed.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        return get();
    }
}
