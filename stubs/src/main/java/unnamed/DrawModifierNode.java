/*
 * Stand-in for androidx.compose.ui.node.DrawModifierNode: draw draws the node into the scope.
 * Some nodes override it as renderFrame, which draw hands on to when it is not overridden.
 */
package unnamed;

public interface DrawModifierNode {
    default void draw(DrawScope2 scope) {
        renderFrame(scope);
    }

    default void renderFrame(DrawScope2 scope) {
    }
}
