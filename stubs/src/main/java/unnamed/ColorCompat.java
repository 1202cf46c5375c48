/*
 * Stand-in for androidx.appcompat.content.res.AppCompatResources.getColorStateList under the name
 * the recovered code calls: hands the call on to it.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

public final class ColorCompat {
    private ColorCompat() {
    }

    public static ColorStateList loadColorStateList(Context context, int resourceId) {
        return AppCompatResources.getColorStateList(context, resourceId);
    }
}
