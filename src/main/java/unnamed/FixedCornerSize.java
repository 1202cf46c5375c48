/*
 * A corner size that returns the same stored radius whatever bounds it gets. Two instances are
 * equal exactly when their radii compare equal with ==.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedCornerSize implements CornerSizeProvider {
    public final float radius;

    public FixedCornerSize(float radius) {
        this.radius = radius;
    }

    @Override
    public final float resolveRadius(RectF bounds) {
        return this.radius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedCornerSize)) {
            return false;
        }
        FixedCornerSize other = (FixedCornerSize) obj;
        return this.radius == other.radius;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.radius)});
    }

    @Override
    public final String toString() {
        // Prints the radius with a px suffix, so 8.0f gives "8.0px".
        return this.radius + "px";
    }
}
