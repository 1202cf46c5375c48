/*
 * A flow operator whose createChild builds another NodeChild over the same upstream flow, with the
 * scope, strategy and cancel handler it is given.
 */
package unnamed;

public final class NodeChild extends FlowOperator {

    @Override
    public NodeResult createChild(FlowContext scope, int strategy, CoroutineCallback onCancelHandler) {
        return new NodeChild(upstream, scope, strategy, onCancelHandler);
    }

    @Override
    public DataFlow getNodeKey() {
        // Every node made from one flow returns that same upstream as its key.
        return upstream;
    }

    public NodeChild(DataFlow flow, FlowContext scope, int strategy, CoroutineCallback onCancelHandler) {
        super(flow, scope, strategy, onCancelHandler);
    }
}
