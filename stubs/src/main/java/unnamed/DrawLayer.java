/*
 * Stand-in for androidx.compose.ui.graphics.AndroidPath: the platform path, the RectF it reuses
 * for rectangles, combine (Path.op with Compose's PathOperation numbering, which is Path.Op's
 * order) and release, which empties the path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class DrawLayer {
    public final Path path = new Path();
    public RectF bounds;

    public boolean combine(DrawLayer first, DrawLayer second, int operation) {
        return path.op(first.path, second.path, Path.Op.values()[operation]);
    }

    public void release() {
        path.reset();
    }
}
