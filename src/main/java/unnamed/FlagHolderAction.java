/*
 * The callbacks the media box (ThemedContentLambda, variant 1) builds over its FlagHolder. Kind 0
 * is the player's playback callback: the paused position (a Long) is kept in position. Kind 1 is
 * the controls overlay's callback: a Boolean it is given becomes the playing flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagHolderAction implements Consumer2, Function1<Object, Object> {
    public final FlagHolder flags;
    public final byte kind;

    public FlagHolderAction(FlagHolder flags, byte kind) {
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            if (value instanceof Number) {
                flags.position.setLongValue(((Number) value).longValue());
            }
        } else if (value instanceof Boolean) {
            flags.playing.setValue(value);
        }
    }

    @Override
    public Object invoke(Object value) {
        accept(value);
        return Unit.INSTANCE;
    }
}
