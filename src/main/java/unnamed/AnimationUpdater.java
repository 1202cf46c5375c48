/*
 * Animator update listeners, picked by kind: 5 moves a trend chart's scale (displayValue) to the
 * animated value and redraws it.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final byte kind;

    public AnimationUpdater(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            default: {
                TrendChartView chart = (TrendChartView) target;
                chart.displayValue = (Float) animation.getAnimatedValue();
                chart.invalidate();
                return;
            }
        }
    }
}
