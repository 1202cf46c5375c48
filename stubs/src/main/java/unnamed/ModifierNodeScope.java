/*
 * Stand-in for androidx.compose.ui.focus.FocusInvalidationManager (a Compose internal): a is the
 * focus owner, c the focus target nodes and d the focus event nodes waiting to be invalidated, and
 * e whether an invalidation is scheduled.
 */
package unnamed;

public final class ModifierNodeScope {
    public DatabaseHolder a;
    public final IndexedSet c = new IndexedSet();
    public final IndexedSet d = new IndexedSet();
    public boolean e;
}
