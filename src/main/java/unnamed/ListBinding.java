/*
 * A node that exposes a LambdaComposer source as a keyed child list: the children and the enabled
 * flag come straight from the source, key operations are delegated to ItemList helpers, and every
 * instance reports the same shared SERIALIZER as its key.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ListBinding implements Keyed, Node3 {
    /**
     * One shared instance, so all ListBinding nodes report an identical key.
     */
    public static final ByteKindHelper SERIALIZER = new ByteKindHelper((byte) 13);
    public final LambdaComposer source;

    public ListBinding(LambdaComposer source) {
        this.source = source;
    }

    @Override
    public final Node3 withKey(yr0 key) {
        return ItemList.findByKey(this, key);
    }

    @Override
    public final List getChildren(Integer state) {
        // The state argument is ignored; the result depends only on the source.
        return this.source.E();
    }

    @Override
    public final yr0 getKey() {
        return SERIALIZER;
    }

    @Override
    public final Object visit(Function2 operation, Object initial) {
        // Double dispatch: passes the accumulator and this node to the operation and returns its
        // result.
        return operation.invoke(initial, this);
    }

    @Override
    public final zr0 bindKey(yr0 key) {
        return ItemList.removeKey(this, key);
    }

    @Override
    public final zr0 unwrapResult(zr0 context) {
        return ItemList.combine(this, context);
    }

    @Override
    public final boolean isEnabled() {
        return this.source.D;
    }
}
