/*
 * Stand-in for com.google.android.material.shape.MaterialShapeDrawable under its shrunk name: v is
 * setInterpolation, how far the corners are drawn rounded (0 square, 1 fully rounded).
 */
package unnamed;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class y53 extends MaterialShapeDrawable {
    public y53(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }

    public final void v(float interpolation) {
        setInterpolation(interpolation);
    }
}
