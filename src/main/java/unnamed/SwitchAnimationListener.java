/*
 * Frame listener of a switch row's warning badge fade, picked by kind: each frame redraws the
 * title, whose end drawable is the badge; kind 1 (fade out) also takes the badge off the title once
 * it is fully transparent.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class SwitchAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SwitchItemViewHolder holder;
    public final byte kind;

    public SwitchAnimationListener(SwitchItemViewHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        TextView title = holder.titleView;
        if (kind == 1 && ((Integer) animation.getAnimatedValue()) == 0) {
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            return;
        }
        title.invalidate();
    }
}
