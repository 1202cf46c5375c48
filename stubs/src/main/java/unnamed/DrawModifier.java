/* Stand-in for androidx.compose.ui.node.DrawModifierNode under the name BorderNode implements (see db1). */
package unnamed;

public interface DrawModifier extends db1 {
}
