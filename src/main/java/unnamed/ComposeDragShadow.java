/*
 * Drag shadow that draws by running a content callback on a draw scope bound to the system canvas,
 * with a fixed density, left-to-right direction and a packed size. onDrawShadow swaps those
 * settings in around the callback and puts the old ones back afterwards. onProvideShadowMetrics
 * unpacks the same size to set the shadow dimensions and the touch point.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

public final class ComposeDragShadow extends View.DragShadowBuilder
{
    public final DensityProvider density;
    public final long packedSize;
    public final ActionCallback2 content;
    
    public ComposeDragShadow(final DensityProvider density, final long packedSize, final ActionCallback2 content) {
        this.density = density;
        this.packedSize = packedSize;
        this.content = content;
    }
    
    @Override
    public final void onDrawShadow(final Canvas canvas) {
        final ShadowDrawScope drawScope = new ShadowDrawScope();
        final Canvas sharedCanvas = CanvasHolder.sharedCanvas;
        final WrappedCanvas wrapped = new WrappedCanvas();
        // The platform canvas is wrapped so the draw scope can use it through its own canvas type.
        wrapped.canvas = canvas;
        final DrawParameters params = drawScope.params;
        final DensityScope previousDensity = params.density;
        final DirectionMode previousDirection = params.direction;
        final CanvasApi previousCanvas = params.canvas;
        final long previousSize = params.size;
        params.density = this.density;
        params.direction = DirectionMode.Ltr;
        params.canvas = wrapped;
        params.size = this.packedSize;
        wrapped.save();
        this.content.invoke(drawScope);
        wrapped.restore();
        // The previous values are put back, so the scope's parameters end as they started.
        params.density = previousDensity;
        params.direction = previousDirection;
        params.canvas = previousCanvas;
        params.size = previousSize;
    }
    
    @Override
    public final void onProvideShadowMetrics(final Point point, final Point point2) {
        // width and height are packed as float bits in the high and low halves
        final float intBitsToFloat = Float.intBitsToFloat((int)(this.packedSize >> 32));
        final DensityScope density = this.density;
        // Each half is converted to pixels through the density, then rounded.
        point.set(density.roundToPixels(density.toPixels(intBitsToFloat)), density.roundToPixels(density.toPixels(Float.intBitsToFloat((int)(this.packedSize & 0xFFFFFFFFL)))));
        // The touch point is the centre: a 101 by 50 pixel shadow gives (50, 25), because integer
        // division rounds down.
        point2.set(point.x / 2, point.y / 2);
    }
}
