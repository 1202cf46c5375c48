/*
 * Stand-in for the suspend block a Compose effect launches to let go of its observers when its
 * scope ends: it empties the registry's observers. Launched as a coroutine body (scope, then
 * continuation), it finishes without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DisposeTask implements Function2<Object, Object, Object> {
    public final ObserverRegistry registry;
    public final Continuation completion;

    public DisposeTask(ObserverRegistry registry, Continuation completion) {
        this.registry = registry;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        registry.observers.clear();
        return Unit.INSTANCE;
    }
}
