/*
 * Stand-in for androidx.compose.ui.node.GlobalPositionAwareModifierNode: onLayoutChanged is
 * onGloballyPositioned, called with the node's layout coordinates once they are placed.
 */
package unnamed;

public interface GlobalPositionAwareModifierNode {
    default void onLayoutChanged(PositionedLayout coordinates) {
    }
}
