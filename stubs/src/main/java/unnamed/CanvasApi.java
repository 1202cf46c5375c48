/*
 * Stand-in for androidx.compose.ui.graphics.Canvas (AndroidCanvas) as the draw code calls it:
 * save, restore and translate go to the platform canvas it wraps, when there is one.
 */
package unnamed;

import android.graphics.Canvas;

public class CanvasApi {
    public Canvas nativeCanvas;

    public CanvasApi(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    public void save() {
        if (nativeCanvas != null) {
            nativeCanvas.save();
        }
    }

    public void restore() {
        if (nativeCanvas != null) {
            nativeCanvas.restore();
        }
    }

    public void translate(float dx, float dy) {
        if (nativeCanvas != null) {
            nativeCanvas.translate(dx, dy);
        }
    }
}
