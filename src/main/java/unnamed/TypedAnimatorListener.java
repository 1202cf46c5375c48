/*
 * One animator update listener serving several kinds of target, chosen by the kind byte given at
 * construction. Each branch casts target to the type that kind expects and reads the animated
 * value as Float or Integer accordingly, so the kind, the target and the animator's value type
 * must match or a ClassCastException is thrown on the first frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tabs.TabLayout;

public final class TypedAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final Object target;

    public TypedAnimatorListener(Object obj, byte b) {
        kind = b;
        target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        byte b = kind;
        Object obj = target;
        switch (b) {
            case 0:
                // Kind 0 expects Float values; frames are ignored while the behavior's drawable is
                // null.
                float f = (Float) valueAnimator.getAnimatedValue();
                MaterialShapeDrawable shapeDrawable = ((ShapeSheetBehavior) obj).j;
                if (shapeDrawable != null) {
                    shapeDrawable.setInterpolation(f);
                    return;
                }
                return;
            case 1:
                ((ScrimToolbarLayout) obj).setScrimAlpha(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            case 2:
                // The Float fraction becomes an alpha from 0 to 255, truncated, e.g. 0.5 gives
                // 127; thumb and track share it, and the RecyclerView is invalidated to redraw
                // them.
                int intValue = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
                FastScrollerDecoration fastScroller = (FastScrollerDecoration) obj;
                fastScroller.verticalThumbDrawable.setAlpha(intValue);
                fastScroller.verticalTrackDrawable.setAlpha(intValue);
                fastScroller.recyclerView.invalidate();
                return;
            case 3:
                ((TabLayout) obj).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            // Every other kind, including any value above 3, goes to a MessageLayout target.
            default:
                ((MessageLayout) obj).animationTarget.onAnimatedValue((Float) valueAnimator.getAnimatedValue());
                return;
        }
    }
}
