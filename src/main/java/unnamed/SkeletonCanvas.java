/*
 * Collects the rounded blocks of one skeleton row: each drawRoundRect call keeps a copy of the
 * rectangle with its corner radius, in the BoundsAndScale form that SkeletonView draws.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;

public final class SkeletonCanvas {
    public final ArrayList shapes = new ArrayList();

    public final void drawRoundRect(RectF rect, float radius) {
        shapes.add(new BoundsAndScale(rect, radius));
    }
}
