/*
 * Visitor for a tree walk that moves a ThemeNode's provided value. Mode 0 pushes the target's
 * value into each visited node, and other modes pull the visited node's value into the target. The
 * return value tells the walk how to go on.
 */
package unnamed;

public final class TraversalVisitor implements ActionCallback2 {
    public final byte mode;
    public final ThemeNode target;

    public TraversalVisitor(ThemeNode themeNode, byte mode) {
        this.mode = mode;
        this.target = themeNode;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        ThemeNode themeNode = this.target;
        ValueProvider2 node = (ValueProvider2) obj;
        switch (mode) {
            case (byte) 0:
                // Push this node's provided value down to the visited node.
                ThemeNode themeNode2 = (ThemeNode) node;
                ThemeValue providedValue = themeNode.providedValue;
                // Equal values are left alone, so onInheritedValueChanged fires only on a real
                // change.
                if (!Objects2.areEqual(themeNode2.inheritedValue, providedValue)) {
                    themeNode2.inheritedValue = providedValue;
                    themeNode2.onInheritedValueChanged();
                }
                // Skips the visited node's subtree but keeps visiting its siblings.
                return TraversalAction.SkipSubtreeAndContinueTraversal;
            default:
                // Take the provided value of the visited node and stop.
                themeNode.inheritedValue = ((ThemeNode) node).providedValue;
                return Boolean.FALSE;
        }
    }
}
