/*
 * Stand-in for Material's MaterialColors: resolveColor is its private resolveColor(Context,
 * TypedValue), the colour a resolved theme value names (a colour resource, or the value itself).
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

public final class ThemeColors {

    public static int resolveColor(Context context, TypedValue value) {
        if (value.resourceId != 0) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }
}
