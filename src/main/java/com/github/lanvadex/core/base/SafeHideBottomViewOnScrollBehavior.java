/*
 * Slides its child down out of view when nested vertical scrolling consumes positive dy, and back
 * up when dy is negative. Layout works out the hidden distance in onLayoutChild, the scroll
 * callback onNestedScroll starts the animations, and state records the current target so that
 * repeated scrolls in one direction do not restart the animation.
 */
package com.github.lanvadex.core.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import unnamed.SlideEndListener;

public class SafeHideBottomViewOnScrollBehavior<V extends View> extends CoordinatorLayout.Behavior<View> {


    /**
     * The offset is measured height plus bottom margin, in pixels: a child 56 px tall with a 16 px
     * margin moves 72 px down.
     */
    public int hiddenOffset = 0;
    /**
     * 2 means shown and 1 means hidden; the child starts shown.
     */
    public byte state = 2;
    public ViewPropertyAnimator animator;

    public SafeHideBottomViewOnScrollBehavior() {
    }

    public SafeHideBottomViewOnScrollBehavior(final Context context, final AttributeSet attrs) {
    }

    @Override
    public final void onNestedScroll(final CoordinatorLayout coordinatorLayout, final View child, final View target, final int dxConsumed, final int dyConsumed, final int dxUnconsumed, final int dyUnconsumed, final int type, final int[] consumed) {
        // Only the sign of the consumed vertical distance matters, and zero leaves the child
        // alone.
        if (dyConsumed > 0) {
            if (this.state != 1) {
                // The running animation is cancelled first so that two animations never drive
                // translationY at once.
                final ViewPropertyAnimator current = this.animator;
                if (current != null) {
                    current.cancel();
                    child.clearAnimation();
                }
                this.state = 1;
                final int finalOffset = hiddenOffset;
                final FastOutLinearInInterpolator pathInterpolator = new FastOutLinearInInterpolator();
                this.animator = child.animate()
                        .translationY((float) finalOffset)
                        .setInterpolator(pathInterpolator)
                        .setDuration(175L)
                        .setListener(new SlideEndListener(this, (byte) 7));
            }
        } else if (dyConsumed < 0) {
            this.show(child);
        }
    }

    @Override
    public final boolean onStartNestedScroll(final CoordinatorLayout coordinatorLayout, final View child, final View directTargetChild, final View target, final int nestedScrollAxes, final int type) {
        // Only purely vertical scrolls are accepted, so both axes together are refused.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public final boolean onLayoutChild(final CoordinatorLayout parent, final View child, final int layoutDirection) {
        // The child's layout params must be MarginLayoutParams, or this cast throws.
        final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        this.hiddenOffset = child.getMeasuredHeight() + lp.bottomMargin;
        return false;
    }

    public final void show(final View child) {
        // If the child is already shown, the running animation is left alone.
        if (this.state == 2) {
            return;
        }
        final ViewPropertyAnimator current = this.animator;
        if (current != null) {
            current.cancel();
            child.clearAnimation();
        }
        this.state = 2;
        final LinearOutSlowInInterpolator pathInterpolator = new LinearOutSlowInInterpolator();
        this.animator = child.animate()
                .translationY(0.0f)
                .setInterpolator(pathInterpolator)
                .setDuration(225L)
                .setListener(new SlideEndListener(this, (byte) 7));
    }
}
