/*
 * Finishes one side of an item change animation. When the property animation ends, it resets the
 * view and tells the FadeSlideItemAnimator that the old or new holder of the ChangeRecord is done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimationListener extends AnimatorListenerAdapter {
    /**
     * 0 finishes record.oldHolder; any other value finishes record.newHolder.
     */
    public final byte variant;
    public final FadeSlideItemAnimator adapter;
    public final ViewPropertyAnimator animator;
    public final ChangeRecord holder;
    public final View view;

    public ItemAnimationListener(FadeSlideItemAnimator adapter, ChangeRecord holder, ViewPropertyAnimator animator, View view, byte variant) {
        super();
        this.variant = variant;
        this.adapter = adapter;
        this.holder = holder;
        this.animator = animator;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.variant) {
            case 0:
                FadeSlideItemAnimator itemAnimator = this.adapter;
                ChangeRecord record = this.holder;
                ViewPropertyAnimator propertyAnimator = this.animator;
                View itemView = this.view;
                // The listener is cleared first, so a later run of this ViewPropertyAnimator does
                // not call back here again.
                propertyAnimator.setListener(null);
                // Alpha and both translations go back to their resting values, so the view is not
                // left faded or offset when it is reused.
                itemView.setAlpha(1.0f);
                itemView.setTranslationX(0.0f);
                itemView.setTranslationY(0.0f);
                // The idle check runs last, after the holder has been reported finished and
                // removed from activeRemoveViews.
                itemAnimator.dispatchChangeFinished(record.oldHolder);
                itemAnimator.activeRemoveViews.remove(record.oldHolder);
                itemAnimator.dispatchFinishedIfIdle();
                return;
            default:
                FadeSlideItemAnimator itemAnimator2 = this.adapter;
                ChangeRecord record2 = this.holder;
                ViewPropertyAnimator propertyAnimator2 = this.animator;
                View itemView2 = this.view;
                propertyAnimator2.setListener(null);
                itemView2.setAlpha(1.0f);
                itemView2.setTranslationX(0.0f);
                itemView2.setTranslationY(0.0f);
                itemAnimator2.dispatchChangeFinished(record2.newHolder);
                itemAnimator2.activeRemoveViews.remove(record2.newHolder);
                itemAnimator2.dispatchFinishedIfIdle();
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // Nothing to prepare when the animation starts.
    }
}
