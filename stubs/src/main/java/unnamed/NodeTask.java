/*
 * Stand-in for the coroutine block a focusable node starts when it gains focus (bringing itself
 * into view). There is no scrolling parent to ask here, so the block finishes at once. kind names
 * the merged lambda and is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeTask implements Function2 {
    public final HostState state;
    public final Object continuation;
    public final byte kind;

    public NodeTask(HostState state, Object continuation, byte kind) {
        this.state = state;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
