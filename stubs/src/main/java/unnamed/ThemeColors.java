/*
 * Stand-in for Material's MaterialColors: resolveColor(Context, int) is its getColorOrNull, the
 * theme's colour for an attribute or null when the theme has none; resolveColor(Context,
 * TypedValue) is its private resolveColor, the colour a resolved theme value names (a colour
 * resource, or the value itself). getColorOrNull, getColorInt, resolveColor(Context, int, int)
 * and resolveOptionalColor resolve a theme colour attribute the same way, with a default.
 * getColor(Context, int) is the last step of MaterialColors.getColor(View, int) for a value that
 * AttrResolver.resolve already read from the theme: that data is the colour itself.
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

    public static Integer resolve(Context context, int attr) {
        return getColorOrNull(context, attr);
    }

    public static Integer getColorOrNull(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return null;
        }
        if (value.resourceId != 0) {
            return context.getColor(value.resourceId);
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return null;
    }

    public static int getColorInt(Context context, int attr, int defaultColor) {
        Integer color = getColorOrNull(context, attr);
        return color != null ? color : defaultColor;
    }

    public static int resolveColor(Context context, int attr, int defaultColor) {
        return getColorInt(context, attr, defaultColor);
    }

    public static Integer resolveOptionalColor(Context context, int attr) {
        return getColorOrNull(context, attr);
    }

    public static int getColor(Context context, int resolvedColor) {
        return resolvedColor;
    }
}
