/*
 * Stand-in for androidx.compose.ui.graphics.Canvas as the draw branches use it: the Android canvas
 * drawn into (nativeCanvas), and save/restore, handed on to it.
 */
package unnamed;

import android.graphics.Canvas;

public class DrawCanvas {
    public final Canvas nativeCanvas;

    public DrawCanvas(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    public void save() {
        nativeCanvas.save();
    }

    public void restore() {
        nativeCanvas.restore();
    }
}
