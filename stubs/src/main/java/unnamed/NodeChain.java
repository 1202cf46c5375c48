/* Stand-in for androidx.compose.ui.node.NodeChain: the outermost coordinator of a layout node. */
package unnamed;

public final class NodeChain {
    public Coordinator outerCoordinator;
}
