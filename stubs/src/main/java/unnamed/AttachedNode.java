/*
 * Stand-in for androidx.compose.ui.Modifier.Node as a DelegatableNode: node is the node itself,
 * isAttached tells whether it is in a live layout, and coordinator is the one it is laid out by.
 */
package unnamed;

public abstract class AttachedNode {
    public final AttachedNode node = this;
    public boolean isAttached;
    public Coordinator coordinator;
}
