/*
 * Theme lookups of the overview cards: a color attribute of the theme, or null when it lacks it.
 */
package unnamed;

import android.content.Context;

public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static Integer resolveColorAttr(Context context, int attr) {
        return ThemeColors.getColorOrNull(context, attr);
    }
}
