/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext (CanvasDrawScope's): the
 * density, layout direction, canvas and packed size (float bits, width high) a scope draws with,
 * the graphics layer being recorded into (null when none), and the transform, whose target
 * follows the canvas.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public class DrawContextImpl {
    private DensityScope density;
    private LayoutDirection layoutDirection = LayoutDirection.Ltr;
    private CanvasApi canvas = new CanvasApi(null);
    private long size;
    public Object graphicsLayer;
    public final DrawTransform transform = new DrawTransform();

    public DrawContextImpl() {
        transform.target = canvas;
    }

    public DensityScope density() {
        return density;
    }

    public LayoutDirection layoutDirection() {
        return layoutDirection;
    }

    public CanvasApi canvas() {
        return canvas;
    }

    public long size() {
        return size;
    }

    public void setDensity(DensityScope density) {
        this.density = density;
    }

    public void setLayoutDirection(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public void setCanvas(CanvasApi canvas) {
        this.canvas = canvas;
        transform.target = canvas;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
