/*
 * Coroutine body that starts or ends an interaction on a node, with the kind fixed at
 * construction. Kind 0 creates a start interaction if none is current. Kind 1 creates an end
 * interaction if one is current. When the node has a collector, the interaction object is sent by
 * launching a task in the node's scope. The node's current interaction is updated whether or not a
 * collector exists. invoke always builds a fresh instance through create and runs it at once.
 */
package unnamed;

public final class ViewModelCoroutine extends CoroutineLambda implements Function2 {

    public final byte kind;

    public final InteractionNode node;

    /**
     * Arity 2 matches invoke, which takes a scope and a continuation.
     */
    public ViewModelCoroutine(InteractionNode interactionNode, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.node = interactionNode;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Copies keep the same node and kind, so a restarted coroutine does the same job.
        byte b = this.kind;
        InteractionNode interactionNode = this.node;
        switch (b) {
            case 0:
                return new ViewModelCoroutine(interactionNode, continuation, (byte) 0);
            default:
                return new ViewModelCoroutine(interactionNode, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                // The body is run directly and its result discarded, so invoke always returns
                // unit.
                ViewModelCoroutine viewModelCoroutine = (ViewModelCoroutine) create(continuation, coroutineScope);
                viewModelCoroutine.invokeSuspend(unit);
                return unit;
            default:
                ViewModelCoroutine viewModelCoroutine2 = (ViewModelCoroutine) create(continuation, coroutineScope);
                viewModelCoroutine2.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        InteractionNode interactionNode = this.node;
        switch (b) {
            case 0:
                // Rethrows if the resumed value is a failure.
                ExtensionLookup.throwOnFailure(obj);
                // Doing nothing when an interaction is already current keeps starts from stacking.
                if (interactionNode.currentInteraction == null) {
                    StartInteraction startInteraction = new StartInteraction();
                    Collector flow = interactionNode.collector;
                    if (flow != null) {
                        Launcher.launch(interactionNode.coroutineScope(), null, new ResumableTask(flow, startInteraction, null, (byte) 0), 3);
                    }
                    // Set even without a collector, so a later end can still pair with this start.
                    interactionNode.currentInteraction = startInteraction;
                }
                return unit;
            default:
                ExtensionLookup.throwOnFailure(obj);
                // Only a current interaction can be ended, and it is cleared afterwards.
                if (interactionNode.currentInteraction != null) {
                    EndInteraction endInteraction = new EndInteraction();
                    Collector flow2 = interactionNode.collector;
                    if (flow2 != null) {
                        Launcher.launch(interactionNode.coroutineScope(), null, new ResumableTask(flow2, endInteraction, null, (byte) 1), 3);
                    }
                    interactionNode.currentInteraction = null;
                }
                return unit;
        }
    }
}
