/*
 * Stand-in for Material's MaterialColors: resolveColor(Context, int) is its getColorOrNull, the
 * theme's colour for an attribute or null when the theme has none; resolveColor(Context,
 * TypedValue) is its private resolveColor, the colour a resolved theme value names (a colour
 * resource, or the value itself).
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.google.android.material.color.MaterialColors;

public final class ThemeColors {

    public static Integer resolveColor(Context context, int attr) {
        return MaterialColors.getColorOrNull(context, attr);
    }

    public static int resolveColor(Context context, TypedValue value) {
        if (value.resourceId != 0) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }
}
