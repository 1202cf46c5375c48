/*
 * Stand-in for androidx.compose.ui.focus.FocusTargetNode as the focus owner holds it: the active
 * focus target and the root of the focus tree. a1 is its focus state (Inactive until focus is
 * requested); requestFocus(direction) makes an attached node Active and tells whether it did,
 * as FocusTargetNode.requestFocus does for the direction Compose passes (7 is Enter).
 */
package unnamed;

public class LayoutNode extends NodeElement {
    public LayoutState focusState = LayoutState.Inactive;

    public LayoutState a1() {
        return focusState;
    }

    public Object requestFocus(int direction) {
        if (isAttached) {
            focusState = LayoutState.Active;
        }
        return Boolean.valueOf(isAttached);
    }
}
