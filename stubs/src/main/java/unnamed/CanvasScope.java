/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope: a draw scope over the
 * DrawTarget it keeps (its drawParams).
 */
package unnamed;

public class CanvasScope implements ContextDrawScope {
    public final DrawTarget drawTarget = new DrawTarget();

    @Override
    public DrawTarget getDrawContext() {
        return drawTarget;
    }
}
