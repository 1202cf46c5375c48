/*
 * Measured skeleton layout of one list row: scale is the row height at which SkeletonView repeats
 * the row, items the rounded blocks (BoundsAndScale) inside it. computeRelativeRect gives a
 * child's bounds relative to an ancestor, for building the blocks from a sample row.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import java.util.List;

public final class ViewBounds {
    public final float scale;
    public final List items;

    public ViewBounds(float scale, List items) {
        this.scale = scale;
        this.items = items;
    }

    /**
     * Adds up the child's offsets through its parents until the ancestor; a view that is not
     * under the ancestor gives its bounds relative to its root.
     */
    public static RectF computeRelativeRect(View ancestor, View child) {
        float left = 0.0f;
        float top = 0.0f;
        View view = child;
        while (view != null && view != ancestor) {
            left += view.getLeft() + view.getTranslationX();
            top += view.getTop() + view.getTranslationY();
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return new RectF(left, top, left + child.getWidth(), top + child.getHeight());
    }
}
