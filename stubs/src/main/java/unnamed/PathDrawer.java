/*
 * Stand-in for androidx.compose.ui.graphics.drawscope's drawOutline on a canvas: fills the
 * outline's path with the paint; nothing is drawn without both.
 */
package unnamed;

public final class PathDrawer {
    private PathDrawer() {
    }

    public static void drawPath(DrawCanvas canvas, OutlinePath outline, BorderPaint paint) {
        if (outline == null || outline.path == null || paint == null) {
            return;
        }
        canvas.nativeCanvas.drawPath(outline.path, paint.paint);
    }
}
