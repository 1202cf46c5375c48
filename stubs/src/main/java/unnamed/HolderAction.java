/*
 * Stand-in for a Compose lambda (kind 13: the disposer ViewCompositionStrategy hands out while the
 * view is detached): runs the action the holder holds when invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HolderAction implements Function0<Unit> {
    public final ValueHolder2 holder;
    public final byte kind;

    public HolderAction(ValueHolder2 holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        ((Function0) this.holder.value).invoke();
        return Unit.INSTANCE;
    }
}
