/*
 * Draws an outline stroke around a rectangle through a reusable offscreen bitmap. Each invoke
 * takes the target drawing scope and a requested width, then clamps the width to half the
 * rectangle's height. The bitmap in cacheHolder is reused until that clamped value changes. A
 * rebuild borrows the bitmap, canvas and draw scope kept in the shared cache, points the scope at
 * the bitmap, strokes the path, then draws the layer slightly enlarged, and afterwards restores
 * every transform and parameter it changed. The result is drawn into the destination, offset to
 * the rectangle's top-left corner.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

// Draws through a cached bitmap that is rebuilt when the stroke width changes or nothing is cached yet.
public final class CachedBitmapPainter implements Invokable {
    public final FetchContext cache;
    public final CoroutineUtils shape;
    public final OutlineShape style;
    public final NanRect drawScope;
    public final DrawConfig bounds;
    public final ValueHolder2 cacheHolder;
    /**
     * Passed in together with cacheHolder, so the cached half-width and bitmap persist across
     * invocations.
     */
    public final FloatHolder lastSize;
    public final DrawLayer paint;
    /**
     * Packed size: width in the high 32 bits and height in the low 32 bits, used both for the
     * bitmap dimensions and for drawImage.
     */
    public final long size;
    public final boolean useAlpha;

    @Override
    public final Object invoke(final Object value, final Object dp) {
        final unnamed.DrawLayer drawLayer = paint;
        final unnamed.DrawConfig drawConfig = bounds;
        final unnamed.DrawingScope dst = (unnamed.DrawingScope) value;
        final float f = (java.lang.Float) dp;
        final unnamed.NanRect rect = drawScope;
        final boolean empty = rect.isEmpty();
        final float top = rect.top;
        final float left = rect.left;
        final UnitValue unit = UnitValue.INSTANCE;
        if (empty) return unit;
        // The half-width is the requested width rounded up, capped at half the height rounded up.
        // For example, width 3.2 with height 10 gives min(4, 5) = 4 and a stroke of 8.
        final float f2 = Math.min((float) Math.ceil(f < 0.0f ? 0.0f : f), (float) Math.ceil(rect.height() / 2.0f));
        final float f3 = f2 < 0.0f ? 0.0f : f2;
        final float strokeWidth = f3 * 2.0f;
        // Rounding can still make the stroke taller than the rectangle: height 5 gives half-width
        // 3 and a stroke of 6. In that case the path is drawn straight into the destination, with
        // no stroke style and no caching.
        if (strokeWidth > rect.height()) {
            unnamed.DrawingScope.drawInto(dst, style.path, this.shape, 0.0f, null, 60);
            return unit;
        }
        final long l8 = size;
        if (lastSize.value != f3 || cacheHolder.value == null) {
            CachedBitmap reuseCache = (CachedBitmap) cache.bitmap;
            CanvasHolder cachedCanvas = (CanvasHolder) cache.canvas;
            final ImageInfo cacheInfo = reuseCache != null ? new ImageInfo(reuseCache.getConfig()) : null;
            final int targetConfig = this.useAlpha ? 1 : 0;
            final boolean configMatches;
            // A cached config whose value is 0 counts as matching any target. Any other cached
            // config must equal the target, which is 1 with alpha and 0 without.
            if (cacheInfo == null || cacheInfo.value != 0) {
                final ImageInfo currentInfo = reuseCache != null ? new ImageInfo(reuseCache.getConfig()) : null;
                configMatches = currentInfo != null && targetConfig == currentInfo.value;
            } else {
                configMatches = true;
            }
            boolean allocNewBitmap = true;
            // The existing bitmap is kept only when both it and its canvas exist, it is at least
            // as wide and tall as the packed size, and the config matches. Otherwise a new bitmap
            // and canvas replace both cache entries.
            if (reuseCache != null && cachedCanvas != null) {
                final Bitmap cachedAndroidBitmap = reuseCache.bitmap;
                if ((int) (l8 >> 32) <= cachedAndroidBitmap.getWidth()
                        && (int) (l8 & 0xffffffffL) <= cachedAndroidBitmap.getHeight()
                        && configMatches) {
                    allocNewBitmap = false;
                }
            }
            if (allocNewBitmap) {
                reuseCache = HttpMethodUtil.createBitmap((int) (l8 >> 32), (int) (l8 & 0xffffffffL), targetConfig);
                cache.bitmap = reuseCache;
                final Canvas defaultCanvas = CanvasDefaults.CANVAS;
                cachedCanvas = new CanvasHolder();
                cachedCanvas.canvas = new Canvas(reuseCache.bitmap);
                cache.canvas = cachedCanvas;
            }
            unnamed.BitmapDrawScope drawContext = (unnamed.BitmapDrawScope) cache.scope;
            if (drawContext == null) {
                drawContext = new unnamed.BitmapDrawScope();
                cache.scope = drawContext;
            }
            final unnamed.DrawState drawState = drawContext.state;
            final unnamed.DrawParams drawParams = drawContext.params;
            final long bitmapSize = unnamed.SizeUtils.toSize(l8);
            final unnamed.DirectionMode layoutDirection = dst.getLayoutDirection();
            // These draw parameters belong to the shared scope, so their old density, direction,
            // canvas and size are saved here and put back after drawing.
            final unnamed.DensityScope oldDensity = drawParams.density;
            final unnamed.DirectionMode oldLayoutDirection = drawParams.layoutDirection;
            final unnamed.CanvasApi oldCanvas = drawParams.canvas;
            final long oldSize = drawParams.size;
            drawParams.density = dst;
            drawParams.layoutDirection = layoutDirection;
            drawParams.canvas = cachedCanvas;
            drawParams.size = bitmapSize;
            cachedCanvas.save();
            // Paints the whole bitmap area before the stroke is drawn, on every rebuild.
            unnamed.DrawingScope.drawRect(drawContext, -72057594037927936L, bitmapSize, 0.0f, 0, 58);
            // Shifting by the negative corner moves the rectangle's origin to the bitmap origin.
            final float xOffset = -left;
            final float yOffset = -top;
            ((unnamed.CanvasTransform) drawState.transform).translate(xOffset, yOffset);
            try {
                unnamed.DrawingScope.drawInto(drawContext, style.path, this.shape, 0.0f, new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 52);
                final float maxXAfterDraw = Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) + 1.0f;
                // Scales by (size + 1) / size about the center, so the layer is drawn one pixel
                // larger in each direction; a 100-pixel width gives 1.01.
                final float scaleX = maxXAfterDraw / Float.intBitsToFloat((int) (drawContext.getSize() >> 32));
                final float scaleY = (Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL)) + 1.0f) / Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL));
                final long pivot = drawContext.getCenter();
                final long savedSize = drawState.getSize();
                drawState.getCanvas().save();
                try {
                    ((unnamed.CanvasTransform) drawState.transform).scale(scaleX, scaleY, pivot);
                    unnamed.DrawingScope.drawInto(drawContext, drawLayer, this.shape, 0.0f, null, 28);
                } finally {
                    // Restores the canvas and size even if drawing the layer throws; the outer
                    // finally undoes the translation in the same way.
                    drawState.getCanvas().restore();
                    drawState.setSize(savedSize);
                }
            } finally {
                ((unnamed.CanvasTransform) drawState.transform).translate(-xOffset, -yOffset);
            }
            cachedCanvas.restore();
            drawParams.density = oldDensity;
            drawParams.layoutDirection = oldLayoutDirection;
            drawParams.canvas = oldCanvas;
            drawParams.size = oldSize;
            // The bitmap is published and the half-width recorded only after a complete redraw, so
            // a rebuild that throws leaves the cache stale and the next call rebuilds it.
            reuseCache.bitmap.prepareToDraw();
            this.cacheHolder.value = reuseCache;
            lastSize.value = f3;
        }
        ((unnamed.CanvasTransform) dst.getDrawContext().transform).translate(left, top);
        try {
            // The cached bitmap is drawn at the packed size, offset to the rectangle's corner; the
            // finally then undoes the offset on the destination.
            unnamed.DrawingScope.drawImage(dst, (CachedBitmap) cacheHolder.value, l8, 0L, 0.0f, drawConfig, 0, 890);
        } finally {
            ((unnamed.CanvasTransform) dst.getDrawContext().transform).translate(-left, -top);
        }
        return unit;
    }

    public CachedBitmapPainter(final unnamed.FetchContext cache, final unnamed.NanRect drawScope, final unnamed.OutlineShape style, final CoroutineUtils shape, final FloatHolder lastSize, final ValueHolder2 holder, final long l, final int i, final unnamed.DrawLayer paint, final unnamed.DrawConfig bounds) {
        this.cache = cache;
        this.drawScope = drawScope;
        this.style = style;
        this.shape = shape;
        this.lastSize = lastSize;
        this.cacheHolder = holder;
        this.size = l;
        boolean hasAlpha = false;
        // Any nonzero flag selects the alpha config.
        if (i != 0) {
            hasAlpha = true;
        } 
        this.useAlpha = hasAlpha;
        this.paint = paint;
        this.bounds = bounds;
    }

}
