/*
 * Stand-in for Material's ShapeAppearanceModel.Builder (com.google.android.material.shape) as the
 * recovered code uses it: d is setAllCornerSizes(float), e is setAllCorners(CornerTreatment) and c
 * is build. Each call hands on to the real builder.
 */
package unnamed;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class ShapeAppearanceBuilder {
    private final ShapeAppearanceModel.Builder builder;

    public ShapeAppearanceBuilder(ShapeAppearanceModel.Builder builder) {
        this.builder = builder;
    }

    public ShapeAppearanceBuilder d(float cornerSize) {
        builder.setAllCornerSizes(cornerSize);
        return this;
    }

    public ShapeAppearanceBuilder e(CornerTreatment cornerTreatment) {
        builder.setAllCorners(cornerTreatment);
        return this;
    }

    public ShapeAppearance c() {
        return new ShapeAppearance(builder.build());
    }
}
