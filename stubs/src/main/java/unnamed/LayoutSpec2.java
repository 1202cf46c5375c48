/* Stand-in for the shape holder a Compose border or painter node reads: shape is the outline's shape. */
package unnamed;

public class LayoutSpec2 {
    public OutlineShape shape;

    public LayoutSpec2(OutlineShape shape) {
        this.shape = shape;
    }
}
