/*
 * Stand-in for androidx.activity.EdgeToEdge: apply is EdgeToEdge.enable with the status bar and
 * navigation bar styles. create is Compose's mutableStateOf(value) with its default (structural
 * equality) policy, which the shrinker put in the same class.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class AttrResolver {
    private AttrResolver() {
    }

    public static void apply(ComponentActivity activity, SystemBarColors statusBar, SystemBarColors navigationBar) {
        EdgeToEdge.enable(activity, statusBar.style, navigationBar.style);
    }

    public static MutableState create(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
