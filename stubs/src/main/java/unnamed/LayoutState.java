/*
 * Stand-in for androidx.compose.ui.focus.FocusStateImpl: a node's focus state. isActive is true
 * for the states that hold focus (Active and Captured).
 */
package unnamed;

public enum LayoutState {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    public boolean isActive() {
        return this == Active || this == Captured;
    }
}
