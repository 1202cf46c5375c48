/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope as a node's draw scope
 * holds it: a is the density, V the font scale, d and getSize the packed size, all read from its
 * draw context; transform is that context's transform. As a CanvasScope it also keeps the
 * DrawTarget that a layer draw swaps in.
 */
package unnamed;

public class q80 extends CanvasScope {
    public final DrawContextImpl context;
    public final DrawTransform transform;

    public q80(DrawContextImpl context) {
        this.context = context;
        this.transform = context.transform;
    }

    public float a() {
        DensityScope density = context.density();
        return density == null ? 1.0f : density.getDensity();
    }

    public float V() {
        DensityScope density = context.density();
        return density == null ? 1.0f : density.getFontScale();
    }

    public long d() {
        return context.size();
    }

    public long getSize() {
        return context.size();
    }
}
