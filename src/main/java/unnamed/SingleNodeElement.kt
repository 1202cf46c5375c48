/*
 * Supplies the node its NodeSource already holds, equals only itself, and hashes by that node.
 */
package unnamed

class SingleNodeElement(
    val holder: NodeSource,
) : AbstractSampleSink() {
    override fun createBuffer(): AbstractNode = holder.node

    override fun queueBuffer(node: AbstractNode) {
        val existing = node as NodeTree
    }

    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = holder.node.hashCode()
}
