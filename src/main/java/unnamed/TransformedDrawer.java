/*
 * A base for drawers that paint through a Matrix onto a canvas and render target. Each instance
 * owns its own matrix, and one static scratch matrix is shared.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class TransformedDrawer {
    public static final Matrix scratchMatrix = new Matrix();
    public final Matrix matrix = new Matrix();

    public abstract void draw(Matrix matrix, RenderTarget target, int i, Canvas canvas);
}
