/*
 * Animation curves, picked by kind: 1 eases in and out (slow at both ends), as the about card's
 * color transition uses.
 */
package unnamed;

import android.animation.TimeInterpolator;

public final class TypedInterpolator implements TimeInterpolator {
    public final byte kind;

    public TypedInterpolator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final float getInterpolation(float input) {
        return (float) (Math.cos((input + 1.0d) * Math.PI) / 2.0d) + 0.5f;
    }
}
