/*
 * Appends an elliptical arc inside fixed bounds to a path, with start and sweep angles that can be
 * changed between uses.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcPathSegment extends PathOperation {
   /**
    * One RectF is shared by every instance, so no bounds object is allocated per call.
    */
   public static final RectF TMP_BOUNDS = new RectF();
   public float startAngle;
   public float sweepAngle;
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;

   public ArcPathSegment(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   @Override
   public final void applyToPath(Matrix transform, Path path) {
      // Add the arc in untransformed space, then reapply the transform
      Matrix inverse = this.matrix;
      // The path is moved into untransformed space through the inverse matrix, and arcTo with
      // forceMoveTo false joins the arc to the current point with a line.
      transform.invert(inverse);
      path.transform(inverse);
      float right = this.right;
      float bottom = this.bottom;
      RectF bounds = TMP_BOUNDS;
      bounds.set(left, top, right, bottom);
      path.arcTo(bounds, startAngle, sweepAngle, false);
      path.transform(transform);
   }
}
