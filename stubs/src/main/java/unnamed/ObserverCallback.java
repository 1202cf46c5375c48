/*
 * Stand-in for the observeReads block of a Compose painter node (a lambda the shrunk build merged
 * with others, told apart by a kind): kind 9 reruns ContentPainterNode.updateSize, so the node's
 * draw block runs again when what it read changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ObserverCallback implements Function0 {
    public final Object target;
    public final byte kind;

    public ObserverCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 9) {
            ((ContentPainterNode) target).updateSize();
        }
        return Unit.INSTANCE;
    }
}
