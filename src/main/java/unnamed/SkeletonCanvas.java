/*
 * Collects the rounded blocks of one skeleton row: each drawRoundRect call keeps a copy of the
 * rectangle with its corner radius, in the BoundsAndScale form that SkeletonView draws. height is
 * the sample row's measured height, which becomes the ViewBounds scale; addCircle and addBar add
 * the blocks TaskRunnable2 derives from a measured sample row.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;

public final class SkeletonCanvas {
    public final ArrayList shapes = new ArrayList();
    public final float height;

    public SkeletonCanvas(float height) {
        this.height = height;
    }

    public final void drawRoundRect(RectF rect, float radius) {
        shapes.add(new BoundsAndScale(rect, radius));
    }

    /** The view's bounds with the given corner radius, as the placeholder of an icon. */
    public final void addCircle(RectF bounds, float radius) {
        drawRoundRect(new RectF(bounds), radius);
    }

    /**
     * A bar from left to right, barHeight tall (at most the text's height) and centred on the
     * text's bounds; right never goes below left.
     */
    public final void addBar(float left, float right, RectF text, float barHeight, float radius) {
        float h = Math.min(barHeight, text.height());
        float top = text.top + (text.height() - h) / 2.0f;
        drawRoundRect(new RectF(left, top, Math.max(left, right), top + h), radius);
    }
}
