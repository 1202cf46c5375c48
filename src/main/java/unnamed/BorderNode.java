/*
 * Draw modifier that paints a stroked, optionally blurred border around its content, using a
 * graphics layer that exists only while the node is attached. Each draw reads the current
 * BorderSpec, draws the content, then configures one reused paint (color, clamped stroke width,
 * blur, shader) and records the outline into the layer before drawing it. A null spec or a
 * non-positive width draws the content alone.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

public final class BorderNode extends AbstractNode implements DrawModifier {

    public LayoutSpec2 shapeHolder;
    public Supplier2 borderStyle;

    /**
     * Path reused across draws, but only for rounded outlines; dropped on detach.
     */
    public DrawLayer cachedPath;
    /**
     * Non-null only between onAttach and onDetach; while it is null, draw leaves the border out.
     */
    public GraphicsLayer layer;

    /**
     * Passed to the brush when it creates a shader; its cache is emptied on detach.
     */
    public final DrawState drawState;
    public final PaintHolder paintHolder;
    /**
     * The paint the recorded border outline is drawn with by DispatchFunction2's kind 5; none is
     * set here, so that drawing is skipped.
     */
    public Object outline;

    public BorderNode(LayoutSpec2 shapeHolder, Supplier2 borderStyle) {
        this.shapeHolder = shapeHolder;
        this.borderStyle = borderStyle;

        paintHolder = AttrResolver.createPaint();
        paintHolder.setStyle(1);

        drawState = new DrawState((byte) 2);
    }

    @Override
    public boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public void onAttach() {
        layer = LayerProvider.of(this).createLayer();
    }

    @Override
    public void onDetach() {
        var layerProvider = LayerProvider.of(this);
        if (layer != null) {
            layerProvider.releaseLayer(layer);
            layer = null;
        }
        cachedPath = null;
        drawState.cache.clear();
    }

    @Override
    public void draw(DrawScope2 drawScope) {
        var drawContext = drawScope.drawContext;
        var spec = (BorderSpec) borderStyle.get();

        if (spec != null) {
            var strokeWidthDp = spec.width;
            var brush = spec.brush;

            // A width of zero or less falls through to the plain content draw at the end.
            if (!(strokeWidthDp <= 0)) {
                drawScope.drawContent();

                var borderLayerLocal = layer;
                if (borderLayerLocal != null) {
                    var size = drawContext.getSize();
                    var direction = drawScope.getLayoutDirection();

                    var growth = 2;
                    // The packed size holds the width's float bits in the upper 32 bits and the
                    // height's in the lower; each is rounded up and grown by 2, so a width of
                    // 100.3 gives 103.
                    var width = (int) (float) Math.ceil(Float.intBitsToFloat((int) (size >> 32))) + growth;
                    var height = (int) (float) Math.ceil(Float.intBitsToFloat((int) (size & 0xffffffffL))) + growth;

                    // Repacked as plain ints in the same upper/lower layout, not as float bits.
                    var layerSize = (long) width << 32 | height & 0xffffffffL;

                    var outline = shapeHolder
                            .shape
                            .createOutline(size, direction, drawScope);
                    DrawLayer path = null;
                    // Only a rounded outline gets the cached path; every other outline is recorded
                    // with a null path.
                    if (outline instanceof RoundedOutline) {
                        path = cachedPath;
                        if (path == null) {
                            path = PathFactory.obtain();
                            cachedPath = path;
                        }
                    }

                    var brushColor = brush.color();
                    var drawPaintHolder = paintHolder;

                    drawPaintHolder.setColor(brushColor);

                    var paint = (Paint) drawPaintHolder.nativePaint;
                    var strokeWidthPx = drawScope.toPx(strokeWidthDp);
                    float maxStrokePx = SizeUtils.minDimension(drawContext.getSize()) / 2.0f;

                    // The stroke is capped at half the smaller side, then rounded up and doubled:
                    // in a 20 by 10 area, 3.2 px becomes 8 and 7 px is capped to 5, which becomes
                    // 10.
                    if (strokeWidthPx > maxStrokePx) strokeWidthPx = maxStrokePx;
                    strokeWidthPx = 2 * (float) Math.ceil(strokeWidthPx);

                    paint.setStrokeWidth(strokeWidthPx);

                    float blurRadiusPx = drawScope.toPx(spec.blurRadius);
                    // The paint is reused between draws, so setting null here removes a blur left
                    // over from an earlier spec.
                    var blurMaskFilter = blurRadiusPx > 0
                            ? new BlurMaskFilter(blurRadiusPx, BlurMaskFilter.Blur.NORMAL)
                            : null;

                    paint.setMaskFilter(blurMaskFilter);

                    // While the flag is off, the shader is left untouched, so whatever shader the
                    // paint already holds stays set.
                    if (FeatureFlags.isShaderEnabled()) {
                        var shaderHolder = brush.createShader(drawScope, shapeHolder.shape, drawState);

                        paint.setShader(shaderHolder != null ? shaderHolder.shader : null);
                    }

                    borderLayerLocal.g(spec.alpha);
                    borderLayerLocal.h(brush.blendMode());

                    // Records into the layer at the enlarged size, handing the outline, the cached
                    // path and this node to the recording callback.
                    drawScope.record(borderLayerLocal, layerSize, new DispatchFunction2(outline, path, this, (byte) 5));

                    // The layer, 1 px larger on each side, is drawn 1 px up and left so that it
                    // centres on the node. The second translate call sits in a finally block, so
                    // it runs even when drawing the layer throws.
                    ((CanvasApi) drawContext.transform.target).translate(-1f, -1f);
                    try {
                        AttrResolver.drawLayer(drawScope, borderLayerLocal);
                    } finally {
                        ((CanvasApi) drawContext.transform.target).translate(1f, 1f);
                    }
                }
                // Returning here keeps the content from being drawn a second time by the fallback
                // below.
                return;
            }
        }

        drawScope.drawContent();
    }
}
