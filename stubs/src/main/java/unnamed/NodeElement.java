/*
 * Stand-in for androidx.compose.ui.focus.FocusTargetNode as Compose's focus invalidation walk
 * (ActionDispatcher kind 4) meets it in its sets: W0 is its invalidateFocus, which reads the
 * node's focus properties again. Nothing in this build puts a focus target in those sets, so it
 * has no state of its own to read again.
 */
package unnamed;

public class NodeElement extends AbstractNode {
    public void W0() {
    }
}
