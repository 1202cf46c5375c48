/*
 * Stand-in for androidx.compose.ui.node.LayoutNode: its chain of modifier nodes, its density, its
 * modifier (applyModifier sets it; the build has no Modifier type of its own, so it is kept as an
 * Object), and invalidate, which marks it for drawing again. owner is the host view it is
 * attached to (null while detached).
 */
package unnamed;

public class LayoutNode2 {
    public final NodeChain nodeChain = new NodeChain();
    public boolean needsRedraw;
    public DensityScope density;
    public Object modifier;

    public void applyModifier(Object modifier) {
        this.modifier = modifier;
        invalidate();
    }
    public ComposeHost owner;

    public void invalidate() {
        needsRedraw = true;
    }
}
