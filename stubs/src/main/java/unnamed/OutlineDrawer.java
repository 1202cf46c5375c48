/*
 * Stand-in for Compose's Canvas.drawOutline(outline, paint): draws the outline's path with the
 * paint when it is a BorderPaint, and nothing otherwise.
 */
package unnamed;

public final class OutlineDrawer {
    private OutlineDrawer() {
    }

    public static void drawOutline(DrawCanvas canvas, OutlinePath outline, Object paint) {
        if (paint instanceof BorderPaint) {
            PathDrawer.drawPath(canvas, outline, (BorderPaint) paint);
        }
    }
}
