/*
 * Coroutine body run by FirstSelectedFinder on the default dispatcher: moves the list state to the
 * index of the group's selected node.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SelectLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RangeSource source;
    public final int index;

    public SelectLambda(RangeSource source, int index, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.index = index;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SelectLambda(source, index, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SelectLambda) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ExtensionLookup.throwOnFailure(result);
        return source.scrollToItem(index, this);
    }
}
