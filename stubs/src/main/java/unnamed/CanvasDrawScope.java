/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope as a node's draw scope
 * holds it: getDensity is the density, getFontScale the font scale, size and getSize the packed
 * size, all read from its draw context; transform is that context's transform. As a CanvasScope
 * it also keeps the DrawTarget that a layer draw swaps in.
 */
package unnamed;

public class CanvasDrawScope extends CanvasScope {
    public final DrawContextImpl context;
    public final DrawTransform transform;

    public CanvasDrawScope(DrawContextImpl context) {
        this.context = context;
        this.transform = context.transform;
    }

    public float getDensity() {
        DensityScope density = context.density();
        return density == null ? 1.0f : density.getDensity();
    }

    public float getFontScale() {
        DensityScope density = context.density();
        return density == null ? 1.0f : density.getFontScale();
    }

    public long size() {
        return context.size();
    }

    public long getSize() {
        return context.size();
    }
}
