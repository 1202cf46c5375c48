/*
 * Pairs a scale with its own copy of a rectangle, unaffected by later edits to the caller's RectF.
 */
package unnamed;

import android.graphics.RectF;

public final class BoundsAndScale {
    public final RectF bounds;
    public final float scale;

    public BoundsAndScale(RectF rect, float scaleValue) {
        bounds = new RectF(rect);
        scale = scaleValue;
    }
}
