/*
 * Stand-in for androidx.compose.ui.node.DrawModifierNode: the node a draw scope is drawing for;
 * the branches only keep and swap it.
 */
package unnamed;

public interface DrawNode {
}
