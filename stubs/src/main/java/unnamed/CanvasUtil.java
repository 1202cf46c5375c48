/*
 * Stand-in for androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas: the Android
 * canvas behind a Compose canvas.
 */
package unnamed;

import android.graphics.Canvas;

public final class CanvasUtil {
    private CanvasUtil() {
    }

    public static Canvas nativeCanvas(DrawCanvas canvas) {
        return canvas.nativeCanvas;
    }
}
