/*
 * Path helpers for the settings cards.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class PathUtils {
    private PathUtils() {
    }

    /**
     * Adds to path a rectangle with one radius per corner, given as top-left, top-right,
     * bottom-right and bottom-left (each corner round in x and y alike).
     */
    public static void roundRect(RectF bounds, float[] radii, Path path) {
        float[] cornerRadii = new float[8];
        for (int i = 0; i < 4; i++) {
            cornerRadii[2 * i] = radii[i];
            cornerRadii[2 * i + 1] = radii[i];
        }
        path.addRoundRect(bounds, cornerRadii, Path.Direction.CW);
    }
}
