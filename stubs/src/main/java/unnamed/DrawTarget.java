/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext (the state a draw scope draws
 * with): its density, layout direction, canvas and size (two floats packed in a long), the
 * transform that moves its origin and the graphics layer being recorded (null when none).
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public class DrawTarget {
    public TransformTarget transform;
    public Object layer;
    private DensityScope density;
    private LayoutDirection layoutDirection = LayoutDirection.Ltr;
    private DrawCanvas canvas;
    private long size;

    public DensityScope getDensity() {
        return density;
    }

    public void setDensity(DensityScope density) {
        this.density = density;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public void setLayoutDirection(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public DrawCanvas getCanvas() {
        return canvas;
    }

    public void setCanvas(DrawCanvas canvas) {
        this.canvas = canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
