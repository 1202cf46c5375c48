/*
 * Stand-in for com.google.android.material.shape.AdjustedCornerSize: another corner size moved by
 * a fixed adjustment, never below zero.
 */
package unnamed;

import android.graphics.RectF;

public final class CornerSizeAdder implements CornerSizeProvider {
    public final float adjustment;
    public final CornerSizeProvider other;

    public CornerSizeAdder(float adjustment, CornerSizeProvider other) {
        this.adjustment = adjustment;
        this.other = other;
    }

    @Override
    public float resolveRadius(RectF bounds) {
        return Math.max(0.0F, this.other.resolveRadius(bounds) + this.adjustment);
    }
}
