/*
 * Animator update listener picked by kind. Kind 4 moves a SkeletonView's highlight sweep to the
 * animated fraction; kind 5 sets a TrendChartView's displayed value to the animated value. Both
 * redraw their view.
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
        float value = (Float) animation.getAnimatedValue();
        switch (kind) {
            case 4: {
                SkeletonView skeleton = (SkeletonView) target;
                skeleton.progress = value;
                skeleton.invalidate();
                return;
            }
            default: {
                TrendChartView chart = (TrendChartView) target;
                chart.displayValue = value;
                chart.invalidate();
                return;
            }
        }
    }
}
