/*
 * Stand-in for Material's CornerSize (com.google.android.material.shape) as the recovered code
 * reads it: a is getCornerSize, the corner size for the given bounds.
 */
package unnamed;

import android.graphics.RectF;

public interface CornerSize {
    float a(RectF bounds);
}
