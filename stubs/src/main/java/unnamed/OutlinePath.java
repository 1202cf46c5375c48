/*
 * Stand-in for androidx.compose.ui.graphics.Outline as the border branch draws it: the outline's
 * shape as an Android path.
 */
package unnamed;

import android.graphics.Path;

public class OutlinePath {
    public final Path path;

    public OutlinePath(Path path) {
        this.path = path;
    }
}
