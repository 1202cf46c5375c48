/*
 * Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope, the content draw scope a draw node
 * gets: its canvas draw scope (drawContext, also reached as canvasScope), the layout node it
 * draws for, and content, which draws what comes after the node. toPx turns dp into pixels with
 * the density; record keeps a block in a graphics layer at a packed int size, and drawLayer
 * records and then draws it; invalidate asks the layout node to draw again.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public class DrawScope2 implements DrawScope {
    public final CanvasDrawScope drawContext;
    public final CanvasDrawScope canvasScope;
    public LayoutNode2 layoutNode;
    public ActionCallback2 content;
    /** The draw node drawing through this scope now (a layer draw sets it for its block). */
    public DrawNode drawNode;

    public DrawScope2(DrawContextImpl context) {
        this.drawContext = new CanvasDrawScope(context);
        this.canvasScope = drawContext;
    }

    @Override
    public DrawContextImpl drawContext() {
        return drawContext.context;
    }

    public LayoutDirection getLayoutDirection() {
        return drawContext.context.layoutDirection();
    }

    public long getSize() {
        return drawContext.getSize();
    }

    public float toPx(float dp) {
        return dp * drawContext.getDensity();
    }

    public void drawContent() {
        if (content != null) {
            content.invoke(this);
        }
    }

    public void record(GraphicsLayer layer, long size, ActionCallback2 block) {
        layer.record(size, block);
    }

    public void drawLayer(GraphicsLayer layer, long size, ActionCallback2 block) {
        record(layer, size, block);
        AttrResolver.drawLayer(this, layer);
    }

    public void invalidate() {
        if (layoutNode != null) {
            layoutNode.invalidate();
        }
    }
}
