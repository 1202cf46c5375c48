/*
 * A corner treatment with no rounding and no cut: whatever corner size the shape gives, the
 * outline runs straight into the corner point, so the corner is square.
 */
package unnamed;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public final class ZeroCorner extends CornerTreatment {
    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {
        // The corner path is the single point at the corner, with shadows facing the two edges.
        shapePath.reset(0.0f, 0.0f, 180.0f, 180.0f - angle);
    }
}
