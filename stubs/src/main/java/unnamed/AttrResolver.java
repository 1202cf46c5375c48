/*
 * Stand-in for androidx.activity.EdgeToEdge: apply is EdgeToEdge.enable with the status bar and
 * navigation bar styles.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

public final class AttrResolver {
    private AttrResolver() {
    }

    public static void apply(ComponentActivity activity, SystemBarColors statusBar, SystemBarColors navigationBar) {
        EdgeToEdge.enable(activity, statusBar.style, navigationBar.style);
    }
}
