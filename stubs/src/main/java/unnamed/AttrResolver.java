/*
 * Stand-in for androidx.activity.EdgeToEdge: apply is EdgeToEdge.enable with the status bar and
 * navigation bar styles. resolve is Material's MaterialAttributes.resolveOrThrow: the data of the
 * theme value of a view's attribute, which throws when the theme does not set it.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

import android.view.View;

import com.google.android.material.resources.MaterialAttributes;

public final class AttrResolver {
    private AttrResolver() {
    }

    public static void apply(ComponentActivity activity, SystemBarColors statusBar, SystemBarColors navigationBar) {
        EdgeToEdge.enable(activity, statusBar.style, navigationBar.style);
    }

    public static int resolve(View view, int attr) {
        return MaterialAttributes.resolveOrThrow(view, attr);
    }
}
