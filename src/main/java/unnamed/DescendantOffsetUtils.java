/*
 * Computes where a descendant view's bounds fall in a CoordinatorLayout ancestor's coordinates.
 * getDescendantRect starts from the view's local size, asks transformToAncestor for a matrix that
 * maps local points out to the ancestor, maps the rect through it and rounds back to integers.
 * Each thread reuses its own Matrix and RectF, so repeated calls allocate nothing after the first.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DescendantOffsetUtils {

    public static final ThreadLocal<Matrix> matrixCache;
    public static final ThreadLocal<RectF> rectCache;

    static {
        matrixCache = new ThreadLocal<>();
        rectCache = new ThreadLocal<>();
    }

    public static void getDescendantRect(CoordinatorLayout coordinatorLayout, View descendant, Rect out) {
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());

        Matrix matrix = matrixCache.get();
        if (matrix == null) {
            matrix = new Matrix();
            matrixCache.set(matrix);
        } else {
            // A reused matrix must be reset, because transformToAncestor only pre-multiplies onto
            // whatever the matrix already holds.
            matrix.reset();
        }

        transformToAncestor(coordinatorLayout, descendant, matrix);

        RectF rectF = rectCache.get();
        if (rectF == null) {
            rectF = new RectF();
            rectCache.set(rectF);
        }
        rectF.set(out);
        matrix.mapRect(rectF);
        // Adding 0.5 before truncating rounds the value, so a mapped left of 10.6 becomes 11 and
        // one of -10.6 becomes -10.
        out.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    public static void transformToAncestor(CoordinatorLayout ancestor, View descendant, Matrix matrixOut) {
        var currentParent = descendant.getParent();
        if (currentParent instanceof View
                && currentParent != ancestor) {
            var parentView = (View) currentParent;
            // Recursing first applies the outermost parent's offsets before this view's, so the
            // finished matrix carries points from descendant space out through every level.
            transformToAncestor(ancestor, parentView, matrixOut);
            // Scrolling a parent moves its children the opposite way, which is why the scroll
            // values are negated.
            matrixOut.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }

        // The view's position in its parent is applied, then its own transform, such as rotation
        // or scale, unless that transform is the identity.
        matrixOut.preTranslate(descendant.getLeft(), descendant.getTop());
        if (!descendant.getMatrix().isIdentity()) {
            matrixOut.preConcat(descendant.getMatrix());
        }
    }
}
