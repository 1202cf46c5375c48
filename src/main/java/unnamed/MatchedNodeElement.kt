/*
 * Creates a MappingFlow node holding inspector and callback. On update it writes both into the
 * existing node and then invalidates it. Two elements are equal only with the same inspector
 * instance and equal callbacks.
 */
package unnamed

class MatchedNodeElement(
    val inspector: InspectorSpec,
    val callback: ActionCallback,
) : AbstractSampleSink() {
    override fun createBuffer(): AbstractNode = MappingFlow(inspector, callback)

    override fun queueBuffer(node: AbstractNode) {
        val flow = node as MappingFlow
        flow.inspector = inspector
        flow.callback = this.callback
        NodeUpdates.invalidate(flow)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchedNodeElement) return false
        if (inspector !== other.inspector) return false
        if (callback != other.callback) return false
        return true
    }

    override fun hashCode(): Int {
        var result = inspector.hashCode()
        result = 31 * result + callback.hashCode()
        return result
    }
}
