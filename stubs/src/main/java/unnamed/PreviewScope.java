/*
 * Stand-in for the layout coordinates a Compose node is handed once positioned, as
 * ContentPainterNode reads them: getNodeState gives the node, whose isAttached tells whether the
 * coordinates are still valid.
 */
package unnamed;

public class PreviewScope {
    public final AttachedNode node;

    public PreviewScope(AttachedNode node) {
        this.node = node;
    }

    public AttachedNode getNodeState() {
        return node;
    }
}
