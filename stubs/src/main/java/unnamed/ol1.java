/*
 * Stand-in for AndroidX's lookup-table interpolators (androidx.interpolator.view.animation), which
 * the recovered code reaches through one class and a kind. The kinds called are 0, the
 * FastOutLinearIn curve (views leaving), and 2, the LinearOutSlowIn curve (views entering); each
 * call hands on to the real interpolator.
 */
package unnamed;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public final class ol1 implements Interpolator {
    private final Interpolator interpolator;

    public ol1(byte kind) {
        this.interpolator = kind == 0 ? new FastOutLinearInInterpolator() : new LinearOutSlowInInterpolator();
    }

    @Override
    public float getInterpolation(float input) {
        return interpolator.getInterpolation(input);
    }
}
