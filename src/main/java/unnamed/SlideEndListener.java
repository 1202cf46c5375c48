/*
 * Ends a slide of SafeHideBottomViewOnScrollBehavior: when the animation finishes, the behaviour
 * forgets it, so the next slide finds no animator to cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.github.lanvadex.core.base.SafeHideBottomViewOnScrollBehavior;

public final class SlideEndListener extends AnimatorListenerAdapter {
    public final SafeHideBottomViewOnScrollBehavior behavior;

    /** kind is the variant its callers pick; 7, the slide end, is the only one. */
    public SlideEndListener(SafeHideBottomViewOnScrollBehavior behavior, byte kind) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        behavior.animator = null;
    }
}
