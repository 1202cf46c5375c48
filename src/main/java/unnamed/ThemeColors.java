/*
 * Resolves color attributes of a context's theme (colorStatusGreen and the like). An attribute
 * the theme lacks gives null, or the given default. resolveColor(Context, int) is Material's
 * MaterialColors.getColorOrNull; resolveColor(Context, TypedValue) is the colour a resolved theme
 * value names (a colour resource, or the value itself).
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeColors {
    private ThemeColors() {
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

    public static Integer resolveColor(Context context, int attr) {
        return getColorOrNull(context, attr);
    }

    public static int resolveColor(Context context, TypedValue value) {
        if (value.resourceId != 0) {
            return context.getColor(value.resourceId);
        }
        return value.data;
    }
}
