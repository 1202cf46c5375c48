/*
 * Forwards three-argument invocations to a LazyCallAdapter obtained from the holder's lazy
 * delegate, and reports that same holder as both owner and container.
 */
package unnamed;

import kotlin.Unit;

public final class LazyCallAdapter extends BaseNode implements CoroutineScopeHolder {
    public final Holder delegate;

    public LazyCallAdapter(Holder callGenerator) {
        this.delegate = callGenerator;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        ((LazyCallAdapter) this.delegate.lazyDelegate.getValue()).call(first, second, third);
        return Unit.INSTANCE;
    }

    @Override
    public final KPropertyRef getOwner() {
        return this.delegate;
    }

    @Override
    public final AbstractLazyFuture getContainer() {
        return this.delegate;
    }
}
