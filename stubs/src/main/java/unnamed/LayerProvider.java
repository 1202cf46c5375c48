/* Stand-in for androidx.compose.ui.node.DelegatableNodeKt: the layout node a modifier node is in. */
package unnamed;

public final class LayerProvider {
    private LayerProvider() {
    }

    public static LayoutNode2 resolveLayoutNode(AttachedNode node) {
        return node.node.coordinator.layoutNode;
    }
}
