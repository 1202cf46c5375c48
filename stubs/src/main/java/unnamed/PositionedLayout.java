/*
 * Stand-in for androidx.compose.ui.layout.LayoutCoordinates as StatePresenter reads it: getNode
 * gives the node the coordinates belong to, whose isAttached tells whether they are still valid.
 */
package unnamed;

public class PositionedLayout {
    public final AttachedNode node;

    public PositionedLayout(AttachedNode node) {
        this.node = node;
    }

    public AttachedNode getNode() {
        return node;
    }
}
