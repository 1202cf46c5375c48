/*
 * Runnable posted with a delay, picked by kind. Kind 0 is the guide's volume-up hold: once it has
 * been held for 5 seconds the agreement counts as accepted and the guide jumps to its last page.
 * Kind 6 is the fast scroller's hide: a bar that is shown or fading in fades out over 500 ms.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DelayedTask implements Runnable {
    public final Object target;
    public final byte kind;

    public DelayedTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6: {
                FastScrollerDecoration scroller = (FastScrollerDecoration) target;
                ValueAnimator animation = scroller.showHideAnimator;
                switch (scroller.animationState) {
                    case 1:
                        animation.cancel();
                    case 2:
                        scroller.animationState = 3;
                        animation.setFloatValues((Float) animation.getAnimatedValue(), 0.0f);
                        animation.setDuration(500);
                        animation.start();
                        return;
                    default:
                        return;
                }
            }
            default:
                GuideController guide = (GuideController) target;
                if (guide.pager == null)
                    return;
                guide.agreed = true;
                guide.pager.setCurrentItem(guide.pages.size() - 1, true);
                guide.updateButtons();
                return;
        }
    }
}
