/* Stand-in for Compose's OffsetNode: the offset in dp and whether it is mirrored in right-to-left layouts. */
package unnamed;

public class OffsetNode extends AbstractNode {
    public float offsetX;
    public float offsetY;
    public boolean relative;

    public OffsetNode(float offsetX, float offsetY, boolean relative) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.relative = relative;
    }
}
