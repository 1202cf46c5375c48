/*
 * Stand-in for a datatransport object that holds the event store (datatransport is not in the
 * build); store is that SQLiteEventStore (an EventDao). The shrunk build gave Compose's focus owner
 * (androidx.compose.ui.focus.FocusOwnerImpl) the same name, as the focus invalidation walk
 * (ActionDispatcher kind 4) calls it: h is its active focus target, d its root focus node, and e
 * clears the focus, so no target stays active.
 */
package unnamed;

public class DatabaseHolder {
    public Object store;
    public LayoutNode activeFocusTarget;
    public Object d;

    public LayoutNode h() {
        return activeFocusTarget;
    }

    public void e() {
        activeFocusTarget = null;
    }
}
