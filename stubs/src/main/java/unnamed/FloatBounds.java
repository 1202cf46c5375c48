/*
 * Stand-in for androidx.compose.ui.geometry.Rect under the name the recovered code gives it: the
 * four float edges of a rectangle; toRect hands them to the real class.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public final class FloatBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Rect toRect() {
        return new Rect(left, top, right, bottom);
    }
}
