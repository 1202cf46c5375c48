/*
 * Stand-in for FastScroller's private AnimatorListener (androidx.recyclerview), the fade
 * animator's listener of FastScrollerDecoration: a fade that ends at 0 leaves the bars out and
 * hidden, one that ends elsewhere leaves them in and redraws; an end after a cancel changes nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FadeOutListener extends AnimatorListenerAdapter {
    public final FastScrollerDecoration scroller;
    public boolean canceled;

    public FadeOutListener(FastScrollerDecoration scroller) {
        this.scroller = scroller;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        canceled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (canceled) {
            canceled = false;
            return;
        }
        if ((Float) scroller.showHideAnimator.getAnimatedValue() == 0.0f) {
            scroller.animationState = 0;
            scroller.setState(0);
        } else {
            scroller.animationState = 2;
            scroller.recyclerView.invalidate();
        }
    }
}
