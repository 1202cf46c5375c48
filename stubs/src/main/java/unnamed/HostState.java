/*
 * Stand-in for androidx.compose.foundation's FocusableNode: a focus-tracking node that also tells a
 * listener of focus changes, pins its container while focused, counts semantics invalidations
 * and emits focus interactions (GainEvent, LossEvent) to its interaction collector. scope is the
 * node's coroutine scope, made on first use. focusTarget is the focus target node it delegates
 * focus requests to.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class HostState extends TrackedNode {
    public ChangeListener changeListener;
    public Collector interactions;
    public GainEvent activeMarker;
    public int invalidations;
    public LayoutNode focusTarget;
    private CoroutineScope scope;

    public CoroutineScope scope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
        }
        return scope;
    }

    public void emit(Collector collector, Object event) {
        collector.add(event);
    }
}
