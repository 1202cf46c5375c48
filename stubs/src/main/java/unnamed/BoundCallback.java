/*
 * Stand-in for the apply observer a Compose observer queue registers with the global snapshot
 * (merged with other lambdas, told apart by a kind): on each apply, kind 13 flushes the queue's
 * pending operations. Called with the set of changed values and the applied snapshot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoundCallback implements Function2<Object, Object, Object> {
    public final BaseValue owner;
    public final byte kind;

    public BoundCallback(BaseValue owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object changed, Object snapshot) {
        if (kind == 13) {
            owner.flushPending();
        }
        return Unit.INSTANCE;
    }
}
