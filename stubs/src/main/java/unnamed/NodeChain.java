/*
 * Stand-in for androidx.compose.ui.node.NodeChain: the outermost coordinator of a layout node, and
 * the first (head) and last (tail) of its modifier nodes.
 */
package unnamed;

public final class NodeChain {
    public Coordinator outerCoordinator;
    public final TailMarkerNode tail = new TailMarkerNode();
    public AbstractNode head = tail;
}
