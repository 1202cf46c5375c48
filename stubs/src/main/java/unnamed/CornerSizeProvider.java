/*
 * Stand-in for com.google.android.material.shape.CornerSize: resolveRadius is its getCornerSize,
 * so Material's shapes can use an implementation directly; sizeFor is the same size under the name
 * SurfingUtils reads it by.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

public interface CornerSizeProvider extends CornerSize {
    float resolveRadius(RectF bounds);

    default float sizeFor(RectF bounds) {
        return resolveRadius(bounds);
    }

    @Override
    default float getCornerSize(RectF bounds) {
        return resolveRadius(bounds);
    }
}
