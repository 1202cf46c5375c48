/*
 * Collects the placeholder shapes of one skeleton row, measured from a sample row: rounded
 * rectangles and text bars, each with its corner radius. scale is the row's height, which the
 * skeleton uses as the distance between repeated rows.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;

public final class LayoutBuilder {
    public final float scale;
    public final ArrayList<BoundsAndScale> shapes = new ArrayList<>();

    public LayoutBuilder(float rowHeight) {
        this.scale = rowHeight;
    }

    public void addRoundRect(RectF bounds, float radius) {
        this.shapes.add(new BoundsAndScale(bounds, radius));
    }

    /**
     * A bar from left to right, height tall and centred on the text view's bounds, so a line of
     * text is stood in for by a bar thinner than the line.
     */
    public void addTextBlock(float left, float right, RectF textBounds, float height, float radius) {
        float top = textBounds.centerY() - height / 2.0F;
        this.shapes.add(new BoundsAndScale(new RectF(left, top, right, top + height), radius));
    }
}
