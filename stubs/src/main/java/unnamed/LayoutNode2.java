/*
 * Stand-in for androidx.compose.ui.node.LayoutNode: its chain of modifier nodes, and invalidate,
 * which marks it for drawing again; CONSTRUCTOR makes an empty node, and the measure policy,
 * composition locals, modifier and key hash are what the ComposeUiNode setters store on it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class LayoutNode2 {
    public final NodeChain nodeChain = new NodeChain();
    public boolean needsRedraw;
    public Object measurePolicy;
    public Object locals;
    public Object modifier;
    public int keyHash;

    public static final Function0<LayoutNode2> CONSTRUCTOR = LayoutNode2::new;

    public void invalidate() {
        needsRedraw = true;
    }
}
