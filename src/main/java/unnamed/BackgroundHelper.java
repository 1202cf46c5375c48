/*
 * Gives a view a rounded, filled background with an outline, as used by the editor's find and
 * replace fields.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class BackgroundHelper {
    private BackgroundHelper() {
    }

    public static void applyBackground(View view, float cornerRadius, int fillColor, float strokeWidth, int strokeColor) {
        if (view == null) {
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(fillColor);
        drawable.setStroke(Math.max(1, Math.round(strokeWidth)), strokeColor);
        view.setBackground(drawable);
    }
}
