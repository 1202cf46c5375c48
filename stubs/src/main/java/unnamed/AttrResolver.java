/*
 * Stand-in for androidx.activity.EdgeToEdge: apply is EdgeToEdge.enable with the status bar and
 * navigation bar styles. The build merged Compose's SnapshotStateKt.mutableStateOf into this name
 * too: stateOf is mutableStateOf with the structural equality policy, its default.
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

    public static MutableState stateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
