/*
 * Draw callback that works between the canvas's f and m calls: it applies drawLayer through
 * CollectionsUtil.B and the entity's N through FlowBuilder.v, both with the shared cached paints,
 * then draws DrawDefaults.a offset by translateX and translateY.
 */
package unnamed;

public final class DrawScaleAction implements ActionCallback2 {
    public final CollectionUtil cachedPaints;
    public final DrawLayer drawLayer;
    public final DrawableModel drawEntity;
    public final float translateX;
    public final float translateY;

    public DrawScaleAction(CollectionUtil cachedPaints, DrawLayer drawLayer, DrawableModel drawEntity, float translateX, float translateY) {
        this.cachedPaints = cachedPaints;
        this.drawLayer = drawLayer;
        this.drawEntity = drawEntity;
        this.translateX = translateX;
        this.translateY = translateY;
    }

    @Override
    public final Object invoke(Object markers) {
        DrawScope drawScope = (DrawScope) markers;
        CanvasApi canvas = drawScope.h0().w();
        canvas.f();
        CollectionUtil cachedPaints = this.cachedPaints;
        CollectionsUtil.B(canvas, cachedPaints, this.drawLayer);
        FlowBuilder.v(canvas, cachedPaints, this.drawEntity.N);
        canvas.l(this.translateX, this.translateY);
        FlowBuilder.v(canvas, cachedPaints, DrawDefaults.a);
        // The negated l call cancels the earlier one, so later drawing on this canvas is not
        // offset.
        canvas.l(-this.translateX, -this.translateY);
        canvas.m();
        return UnitResult.INSTANCE;
    }
}
