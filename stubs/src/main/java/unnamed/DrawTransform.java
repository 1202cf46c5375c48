/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform as a draw context hands it
 * out: target is the canvas the transform applies to, kept current by the draw context.
 */
package unnamed;

public class DrawTransform {
    public Object target;
}
