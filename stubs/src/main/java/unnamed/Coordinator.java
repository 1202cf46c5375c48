/*
 * Stand-in for androidx.compose.ui.node.NodeCoordinator: placed at position (two floats packed, x
 * high, y low) inside wrappedBy, or at the root when wrappedBy is null; tail is its last node.
 */
package unnamed;

public class Coordinator {
    public final LayoutNode2 layoutNode;
    public AttachedNode tail;
    public Coordinator wrappedBy;
    public long position;

    public Coordinator(LayoutNode2 layoutNode) {
        this.layoutNode = layoutNode;
    }

    public long localToRoot(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        for (Coordinator c = this; c != null; c = c.wrappedBy) {
            x += Float.intBitsToFloat((int) (c.position >> 32));
            y += Float.intBitsToFloat((int) (c.position & 0xffffffffL));
        }
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
