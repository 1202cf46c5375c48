/*
 * Stand-in for Material's CollapsingTextHelper as TextInputLayout's hint animation drives it (the
 * layout's collapsingTextHelper is private there): onAnimatedValue takes the animator's expansion
 * fraction (0 collapsed, 1 expanded), keeps it and redraws the layout.
 */
package unnamed;

import android.view.View;

public final class HintExpansion {
    public final View host;
    public float expansionFraction;

    public HintExpansion(View host) {
        this.host = host;
    }

    public void onAnimatedValue(Float fraction) {
        expansionFraction = fraction;
        host.invalidate();
    }
}
