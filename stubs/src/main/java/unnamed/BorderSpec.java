/*
 * Stand-in for the border description a Compose border node draws: stroke width and blur radius
 * in dp, the brush and the alpha.
 */
package unnamed;

public class BorderSpec {
    public final float width;
    public final BorderBrush brush;
    public final float blurRadius;
    public final float alpha;

    public BorderSpec(float width, BorderBrush brush, float blurRadius, float alpha) {
        this.width = width;
        this.brush = brush;
        this.blurRadius = blurRadius;
        this.alpha = alpha;
    }
}
