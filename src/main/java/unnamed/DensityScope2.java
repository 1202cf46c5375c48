/*
 * Holds the mutable density, font scale, size and layout direction for one ContentPainterNode. The
 * getters answer straight from fields, and resource lookups go to a DrawState.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class DensityScope2 implements ResourceScope, DensityScope {
    public final ContentPainterNode owner;
    /**
     * Defaults of 1.0 leave values unscaled until the owner sets real ones.
     */
    public float density = 1.0f;
    public float fontScale = 1.0f;
    // Unspecified size: both dimensions are NaN.
    public long size = 9205357640488583168L;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public final DrawState fontResolver = new DrawState((byte) 2);
    public float extraScale;
    public MeasureCache measureCache;

    public DensityScope2(ContentPainterNode contentPainterNode) {
        this.owner = contentPainterNode;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final ShaderHolder lookup(String first, String second) {
        // Both strings are passed on unchanged.
        return this.fontResolver.lookup(first, second);
    }
}
