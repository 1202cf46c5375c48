/*
 * Animates the colors of a card's text and switch while a ValueAnimator runs. On every frame it
 * blends each start color toward its end color by the animated fraction. It then writes the
 * results into the views held by the AboutCardController. The listener only reads its constructor
 * values, so one instance serves a whole animation, and the controller's title view and text
 * arrays must exist before the first frame.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.widget.TextView;

public final class ColorTransitionListener implements ValueAnimator.AnimatorUpdateListener {
    public final AboutCardController holder;
    public final ArgbEvaluator evaluator;
    public final int textStartColor, textEndColor;
    public final int altTextStartColor, altTextEndColor;
    /**
     * The track has no end color of its own; it blends toward textEndColor, so the switch finishes
     * in the same color as the primary text.
     */
    public final int trackStartColor;
    public final boolean shadowEnabled;
    public final int shadowStartColor, shadowEndColor;

    public ColorTransitionListener(AboutCardController holder, ArgbEvaluator evaluator, int textStartColor, int textEndColor, int altTextStartColor, int altTextEndColor, int trackStartColor, boolean shadowEnabled, int shadowStartColor, int shadowEndColor) {
        this.holder = holder;
        this.evaluator = evaluator;
        this.textStartColor = textStartColor;
        this.textEndColor = textEndColor;
        this.altTextStartColor = altTextStartColor;
        this.altTextEndColor = altTextEndColor;
        this.trackStartColor = trackStartColor;
        this.shadowEnabled = shadowEnabled;
        this.shadowStartColor = shadowStartColor;
        this.shadowEndColor = shadowEndColor;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        AboutCardController controller = holder;
        com.github.lanvadex.core.base.SilentMaterialSwitch switchView = controller.switchView;
        TextView[] secondary = controller.secondaryTextViews;
        // At fraction 0 every view shows its start color and at 1 its end color; ArgbEvaluator
        // blends each ARGB channel in between.
        float fraction = animation.getAnimatedFraction();
        int textColor = (int) evaluator.evaluate(fraction, textStartColor, textEndColor);
        int altTextColor = (int) evaluator.evaluate(fraction, altTextStartColor, altTextEndColor);
        int trackColor = (int) evaluator.evaluate(fraction, trackStartColor, textEndColor);
        TextView mainTitle = controller.titleView;
        mainTitle.setTextColor(textColor);
        TextView[] primary = controller.primaryTextViews;
        for (TextView textView : primary) {
            textView.setTextColor(textColor);
        }
        for (TextView textView : secondary) {
            textView.setTextColor(altTextColor);
        }
        if (switchView != null) {
            switchView.setThumbTintList(ColorStateList.valueOf(trackColor));
            // The 0x40ffffff mask keeps the RGB bits and ANDs the alpha byte with 0x40: an opaque
            // 0xFF336699 becomes 0x40336699, while an alpha of 0x80 drops to 0.
            switchView.setTrackTintList(ColorStateList.valueOf(trackColor & 0x40ffffff));
        }
        // Shadow colors are blended only when shadowEnabled is set; otherwise this listener leaves
        // shadows and pendingShadowColor untouched.
        if (shadowEnabled) {
            int shadowColor = (int) evaluator.evaluate(fraction, shadowStartColor, shadowEndColor);
            controller.pendingShadowColor = shadowColor;
            // The title gets its shadow directly with radius 8 and offset (2, 3) pixels, while the
            // primary and secondary views go through applyTextShadow with the same blended color.
            mainTitle.setShadowLayer(8, 2, 3, shadowColor);
            for (TextView textView : primary) {
                AboutCardController.applyTextShadow(textView, true, shadowColor);
            }
            for (TextView textView : secondary) {
                AboutCardController.applyTextShadow(textView, true, shadowColor);
            }
        }
    }
}
