/*
 * The controls overlay's fixed actions in the media box (kinds 10, 11 and 12), which capture no
 * state: each does nothing and answers Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StaticAction implements Supplier2, Function0<Object> {
    public final byte kind;

    public StaticAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        return get();
    }
}
