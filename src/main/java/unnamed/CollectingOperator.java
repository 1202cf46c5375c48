/*
 * A flow operator that keeps a CoroutineScopeHolder and collects its upstream inside a scoped
 * block.
 */
package unnamed;

import kotlin.Unit;

// 处理流收集的具体实现
// 在调用协程上游的基础上进行收集
public final class CollectingOperator extends ta0 {
    public CollectingOperator(CoroutineScopeHolder coroutineScopeProvider, bq1 flow, zr0 coroutineContext, int bufferSize, t30 coroutineCallback) {
        super(flow, coroutineContext, bufferSize, coroutineCallback);
        this.coroutineScope = coroutineScopeProvider;
    }

    public final CoroutineScopeHolder coroutineScope;


    @Override
    public final NodeResult createCopy(zr0 coroutineContext, int bufferSize, t30 coroutineCallback) {
        // Copies keep the same scope holder and upstream, changing only the context, buffer size
        // and callback.
        return new CollectingOperator(this.coroutineScope, this.upstream, coroutineContext, bufferSize, coroutineCallback);
    }

    @Override
    public final Object collectFrom(CollectorScope scope, dr0 continuation) {
        Object executeInProviderScope = CoroutineUtils.runScoped(new CollectingBlock(this, scope, null), continuation);
        // Passes the suspension marker through. On completion it returns Unit.INSTANCE instead of the
        // block's own result.
        return executeInProviderScope == SuspendMarker.COROUTINE_SUSPENDED ? executeInProviderScope : Unit.INSTANCE;
    }
}
