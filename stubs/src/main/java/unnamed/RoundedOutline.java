/*
 * Stand-in for androidx.compose.ui.graphics.Outline.Rounded: an outline with rounded corners,
 * its bounds and corner radius in pixels.
 */
package unnamed;

import android.graphics.RectF;

public class RoundedOutline {
    public final RectF bounds;
    public final float radius;

    public RoundedOutline(RectF bounds, float radius) {
        this.bounds = bounds;
        this.radius = radius;
    }
}
