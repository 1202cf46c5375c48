/*
 * Stand-in for androidx.compose.ui.node.LayoutNode: its chain of modifier nodes, its density, its
 * modifier (applyModifier sets it; the build has no Modifier type of its own, so it is kept as an
 * Object), and invalidate, which marks it for drawing again. owner is the host view it is
 * attached to (null while detached). CONSTRUCTOR makes an empty node, and the measure policy,
 * composition locals, modifier and key hash are what the ComposeUiNode setters store on it.
 * parent is the layout node it is placed in (null for the root).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class LayoutNode2 {
    public final NodeChain nodeChain = new NodeChain();
    public LayoutNode2 parent;
    public boolean needsRedraw;
    public DensityScope density;
    public Object modifier;

    public void applyModifier(Object modifier) {
        this.modifier = modifier;
        invalidate();
    }
    public ComposeHost owner;
    public Object measurePolicy;
    public Object locals;
    public int keyHash;

    public static final Function0<LayoutNode2> CONSTRUCTOR = LayoutNode2::new;

    public void invalidate() {
        needsRedraw = true;
    }

    /** The real layout node constructor that composers use to emit Compose UI nodes. */
    public static final Function0 FACTORY = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
}
