/*
 * Finishes a bar transition on the owning controller once its animation ends. End action 0 hides
 * the container, resets translations, ends any pending mode and reapplies insets; any other value
 * only clears the current animation and requests a new layout.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class FinishTransitionTask extends ViewAnimationListener {
    public final byte endAction;
    public final BarController owner;

    public FinishTransitionTask(BarController delta, byte endAction) {
        this.endAction = endAction;
        this.owner = delta;
    }

    @Override
    public final void onEnd() {
        switch (this.endAction) {
            case 0:
                BarController shiftDelta = this.owner;
                // Translations are reset only when content animation is on and a content view
                // exists.
                if (shiftDelta.animateContent) {
                    View rc = shiftDelta.contentView;
                    if (rc != null) {
                        rc.setTranslationY(0.0f);
                        shiftDelta.container.setTranslationY(0.0f);
                    }
                }
                // 8 is View.GONE, so the container stops taking space in the layout.
                shiftDelta.container.setVisibility(View.GONE);
                shiftDelta.container.setTransitioning(false);
                shiftDelta.currentAnimation = null;
                ModeCallback ll = shiftDelta.modeCallback;
                // The mode callback is told to destroy the pending mode once and then cleared with
                // it, so it cannot be called twice.
                if (ll != null) {
                    ll.onDestroyMode(shiftDelta.pendingMode);
                    shiftDelta.pendingMode = null;
                    shiftDelta.modeCallback = null;
                }
                View overlayContent = shiftDelta.overlayLayout;
                if (overlayContent != null) {
                    WeakHashMap a = ContentHelper.cache;
                    overlayContent.requestApplyInsets();
                    break;
                }
                break;
            default:
                // Any action other than 0 leaves visibility as it is.
                BarController thumbElevation = this.owner;
                thumbElevation.currentAnimation = null;
                thumbElevation.container.requestLayout();
                break;
        }
    }
}
