/*
 * Stand-in for the block a focus node runs under observeReads to pin its container: it puts the
 * node's pinnable container (null when none) into the holder. kind names the merged lambda (7 for
 * the tracking node, 9 for the focusable node) and is not read otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NodeCallback implements Function0 {
    public final ValueHolder2 holder;
    public final TrackedNode node;
    public final byte kind;

    public NodeCallback(ValueHolder2 holder, TrackedNode node, byte kind) {
        this.holder = holder;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        holder.value = node.container;
        return Unit.INSTANCE;
    }
}
