/*
 * Stand-in for androidx.compose.ui.Modifier.Node's lifecycle: attach marks the node attached and
 * calls onAttach, detach calls onDetach and clearState (the detach callback under the name some
 * nodes override) and marks it detached, reset calls onReset. shouldAutoInvalidate tells whether
 * the node is drawn again whenever it changes (true unless a node says otherwise). The node, its
 * attached flag and its coordinator come from AttachedNode. kindSet holds the node kinds it is
 * (bit flags), aggregateChildKindSet those of it and the nodes after it, and child and parent the
 * next and the previous node of its layout node's chain.
 */
package unnamed;

public abstract class AbstractNode extends AttachedNode {
    public int kindSet;
    public int aggregateChildKindSet;
    public AbstractNode child;
    public AbstractNode parent;

    public boolean shouldAutoInvalidate() {
        return true;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void clearState() {
    }

    public void onReset() {
    }

    public final void attach() {
        isAttached = true;
        onAttach();
    }

    public final void detach() {
        onDetach();
        clearState();
        isAttached = false;
    }

    public final void reset() {
        onReset();
    }
}
