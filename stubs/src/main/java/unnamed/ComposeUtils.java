/*
 * Stand-in for kotlin-reflect's DFS.NodeHandler as CompatUtils' graph walk drives it: contains is
 * asked before a node's children are walked (false skips them), onDataChanged after them, and
 * getEmptyState gives the walk's result.
 */
package unnamed;

public abstract class ComposeUtils {
    public abstract boolean contains(Object node);

    public abstract void onDataChanged(Object node);

    public abstract Object getEmptyState();
}
