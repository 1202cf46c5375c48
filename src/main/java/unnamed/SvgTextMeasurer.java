/*
 * Visitor for SVG text runs that moves a horizontal cursor forward by each run's measured width.
 * Depending on the constructor used, it either appends glyph outlines to a Path (mode 0) or grows
 * a bounding RectF (mode 1). The renderer's shouldRender check gates only the geometry, and the
 * cursor always advances so later runs stay positioned. acceptsShape refuses textPath nodes in
 * both modes. In mode 1 it first folds the referenced path's bounds into the rectangle.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

public final class SvgTextMeasurer extends BaseFragment {
    /**
     * 0 selects path accumulation and any other value selects bounds accumulation. The mode also
     * fixes the runtime type that target is cast to.
     */
    public final byte mode;
    public final ContextLookup renderer;
    public final float baselineY;
    public float cursorX;
    public final Object target;

    public SvgTextMeasurer(ContextLookup contextLookup, float f, float f2) {
        this.mode = 1;
        this.renderer = contextLookup;
        this.target = new RectF();
        this.cursorX = f;
        this.baselineY = f2;
    }

    @Override
    public final void processText(String str) {
        switch (this.mode) {
            case 0:
                if (this.renderer.shouldRender()) {
                    Path path = new Path();
                    ((RenderState) this.renderer.state).paint.getTextPath(str, 0, str.length(), this.cursorX, this.baselineY, path);
                    ((Path) this.target).addPath(path);
                }
                // Moves forward by the run's advance width so the next run starts where this one
                // ends. For example, a cursor at 10 plus a width of 25 gives 35.
                this.cursorX = ((RenderState) this.renderer.state).paint.measureText(str) + this.cursorX;
                return;
            default:
                if (this.renderer.shouldRender()) {
                    Rect rect = new Rect();
                    ((RenderState) this.renderer.state).paint.getTextBounds(str, 0, str.length(), rect);
                    RectF rectF = new RectF(rect);
                    // getTextBounds is measured from an origin on the baseline, so shifting by the
                    // cursor and the baseline places the box where the text sits.
                    rectF.offset(this.cursorX, this.baselineY);
                    ((RectF) this.target).union(rectF);
                }
                this.cursorX = ((RenderState) this.renderer.state).paint.measureText(str) + this.cursorX;
                return;
        }
    }

    @Override
    public final boolean acceptsShape(SvgNode svgNode) {
        switch (this.mode) {
            case 0:
                if (!(svgNode instanceof TextPathNode)) {
                    return true;
                }
                Log.w("SVGAndroidRenderer", "Using <textPath> elements in a clip path is not supported.");
                return false;
            default:
                if (svgNode instanceof TextPathNode) {
                    // Looks up the referenced element by id. If it is missing, only a warning is
                    // logged and the node is still refused.
                    SvgObject findElement = ((TextPathNode) svgNode).document.findElement(((TextPathNode) svgNode).pathRef);
                    if (findElement == null) {
                        ContextLookup.logWarning("TextPath path reference '%s' not found", ((TextPathNode) svgNode).pathRef);
                    } else {
                        Path path = new PathBuilder(((PathPreference) findElement).target).path;
                        // Applies the referenced element's own transform before measuring, so the
                        // bounds match where that path is placed.
                        if (((PathPreference) findElement).transform != null) {
                            path.transform(((PathPreference) findElement).transform);
                        }
                        RectF rectF = new RectF();
                        path.computeBounds(rectF, true);
                        ((RectF) this.target).union(rectF);
                    }
                    return false;
                }
                return true;
        }
    }

    public SvgTextMeasurer(ContextLookup contextLookup, float f, float f2, Path path) {
        this.mode = 0;
        this.renderer = contextLookup;
        this.cursorX = f;
        this.baselineY = f2;
        this.target = path;
    }
}
