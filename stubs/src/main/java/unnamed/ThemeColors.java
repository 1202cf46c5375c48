/*
 * Stand-in for Material's MaterialColors: resolveColor is its getColorOrNull, the theme's colour
 * for an attribute or null when the theme has none.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

public final class ThemeColors {

    public static Integer resolveColor(Context context, int attr) {
        return MaterialColors.getColorOrNull(context, attr);
    }
}
