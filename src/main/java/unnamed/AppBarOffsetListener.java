/*
 * Reacts to app bar scroll offsets by recording the latest offset, firing one haptic tick at each
 * end of the scroll range, and cross-fading views. The scroll fraction runs from 0 to 1. The
 * expanded title colour and the first two views fade out early in the scroll, and the third view
 * fades in late. The two boolean flags give hysteresis: each end fires at most once until the
 * fraction passes back through the middle band.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.github.lanvadex.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int[] offsets;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final BaseThemedActivity context;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public boolean hapticFiredExpanded;
    public boolean hapticFiredCollapsed;
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is stored in the caller's array, so whoever holds that array can read the
        // most recent offset outside this callback.
        this.offsets[0] = verticalOffset;

        float totalRange = (float) appBarLayout.getTotalScrollRange();
        // Skips all work when the app bar cannot scroll, because the fraction would otherwise
        // divide by zero.
        if (totalRange != 0.0F) {
            float fraction = Math.abs(verticalOffset) / totalRange;
            if (fraction >= 1.0F) {
                // Fires once when the fraction reaches 1 and clears the other end's flag, so a
                // later return to 0 can fire again.
                if (!this.hapticFiredExpanded) {
                    appBarLayout.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    this.hapticFiredExpanded = true;
                    this.hapticFiredCollapsed = false;
                }
            } else if (fraction <= 0.0F) {
                if (!this.hapticFiredCollapsed) {
                    appBarLayout.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    this.hapticFiredCollapsed = true;
                    this.hapticFiredExpanded = false;
                }
            } else if (fraction > 0.1F && fraction < 0.9F) {
                this.hapticFiredExpanded = false;
                this.hapticFiredCollapsed = false;
            }

            // Fades out over the first quarter of the scroll
            float fadeOutAlpha = 1.0F - fraction * 4.0F;
            if (fadeOutAlpha < 0.0F) {
                fadeOutAlpha = 0.0F;
            }

            // Fades in between half and three quarters of the scroll
            float fadeInAlpha = (fraction - 0.5F) * 4.0F;
            if (fadeInAlpha < 0.0F) {
                fadeInAlpha = 0.0F;
            }

            if (fadeInAlpha > 1.0F) {
                fadeInAlpha = 1.0F;
            }

            // The title is recoloured only while the toolbar's title is enabled. The title keeps the
            // theme's primary text colour and only its alpha changes: fadeOutAlpha 0.6 gives alpha
            // 153.
            if (this.collapsingToolbar.isTitleEnabled()) {
                int color = this.context.getResources().getColor(R.color.text_primary, this.context.getTheme());
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                this.collapsingToolbar.setExpandedTitleColor(Color.argb((int) (255.0F * fadeOutAlpha), red, green, blue));
            }

            View view = this.firstView;
            if (view != null) {
                // This view only changes alpha and stays visible even at zero alpha, unlike the
                // next two views.
                view.setAlpha(fadeOutAlpha);
            }

            view = this.secondView;
            if (view != null) {
                view.setAlpha(fadeOutAlpha);
                // INVISIBLE keeps the view's layout space while hiding it once it is fully
                // transparent.
                view.setVisibility(fadeOutAlpha <= 0.0F ? View.INVISIBLE : View.VISIBLE);
            }

            view = this.thirdView;
            if (view != null) {
                view.setAlpha(fadeInAlpha);
                view.setVisibility(fadeInAlpha <= 0.0F ? View.INVISIBLE : View.VISIBLE);
            }

        }
    }

    public AppBarOffsetListener(int[] offsets, CollapsingToolbarLayout collapsingToolbar, BaseThemedActivity context, View firstView, View secondView, View thirdView) {
        this.offsets = offsets;
        this.collapsingToolbar = collapsingToolbar;
        this.context = context;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.hapticFiredExpanded = false;
        // Starting with this flag set stops a haptic tick on the first callback, which typically
        // reports fraction 0.
        this.hapticFiredCollapsed = true;
    }
}
