/* Stand-in for androidx.compose.ui.node.DrawModifierNode under the name BorderNode implements (see DrawModifierNode). */
package unnamed;

public interface DrawModifier extends DrawModifierNode {
}
