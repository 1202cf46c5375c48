/*
 * Stand-in for com.caverock.androidsvg.SVG.Box (private in that library): a rectangle given by
 * its left, top, width and height.
 */
package unnamed;

public final class RectBox {
    public final float minX;
    public final float minY;
    public final float width;
    public final float height;

    public RectBox(float minX, float minY, float width, float height) {
        this.minX = minX;
        this.minY = minY;
        this.width = width;
        this.height = height;
    }
}
