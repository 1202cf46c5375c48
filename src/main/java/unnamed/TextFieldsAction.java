/*
 * The playback callback the about card's media box (ThemedContentLambda, variant 0) hands to its
 * player: given the position in milliseconds (a Long) where playback was paused, it keeps it in
 * the state's position, so a rebuilt player starts from there. Only kind 0 is known.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldsAction implements Consumer2, Function1<Object, Object> {
    public final TextFieldsState state;
    public final byte kind;

    public TextFieldsAction(TextFieldsState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (value instanceof Number) {
            state.position.setLongValue(((Number) value).longValue());
        }
    }

    @Override
    public Object invoke(Object value) {
        accept(value);
        return Unit.INSTANCE;
    }
}
