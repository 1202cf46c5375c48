/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform as the draw branches use it:
 * translate moves the drawing origin.
 */
package unnamed;

public interface TransformTarget {
    void translate(float left, float top);
}
