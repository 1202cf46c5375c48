/*
 * Stand-in for android.widget.Toast's short toast: show makes one, from a text or a string
 * resource, and shows it.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
