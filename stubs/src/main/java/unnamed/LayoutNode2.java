/*
 * Stand-in for androidx.compose.ui.node.LayoutNode: its chain of modifier nodes, and invalidate,
 * which marks it for drawing again. owner is the host view it is attached to (null while detached).
 */
package unnamed;

public class LayoutNode2 {
    public final NodeChain nodeChain = new NodeChain();
    public boolean needsRedraw;
    public ComposeHost owner;

    public void invalidate() {
        needsRedraw = true;
    }
}
