/*
 * Stand-in for the node handler of kotlin-reflect's DFS.ifAny (merged with others, told apart by
 * an id): found[0] turns true at the first node the predicate accepts, and the walk then stops
 * going deeper; the result is found[0].
 */
package unnamed;

public final class AnyMatchHandler extends ComposeUtils {
    private final ActionCallback2 predicate;
    private final boolean[] found;
    public final byte id;

    public AnyMatchHandler(ActionCallback2 predicate, boolean[] found, byte id) {
        this.predicate = predicate;
        this.found = found;
        this.id = id;
    }

    @Override
    public boolean contains(Object node) {
        if (((Boolean) predicate.invoke(node)).booleanValue()) {
            found[0] = true;
        }
        return !found[0];
    }

    @Override
    public void onDataChanged(Object node) {
    }

    @Override
    public Object getEmptyState() {
        return Boolean.valueOf(found[0]);
    }
}
