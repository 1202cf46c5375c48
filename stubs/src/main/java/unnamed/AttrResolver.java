/*
 * Stand-in for androidx.activity.EdgeToEdge: apply is EdgeToEdge.enable with the status bar and
 * navigation bar styles. resolveAttr stands in for Material's
 * MaterialAttributes.resolveTypedValueOrThrow(View, int): the theme value of an attribute, seen
 * from a view.
 */
package unnamed;

import android.util.TypedValue;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

import com.google.android.material.resources.MaterialAttributes;

public final class AttrResolver {
    private AttrResolver() {
    }

    public static void apply(ComponentActivity activity, SystemBarColors statusBar, SystemBarColors navigationBar) {
        EdgeToEdge.enable(activity, statusBar.style, navigationBar.style);
    }

    public static TypedValue resolveAttr(View view, int attr) {
        return MaterialAttributes.resolveTypedValueOrThrow(view, attr);
    }
}
