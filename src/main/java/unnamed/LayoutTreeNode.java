/*
 * Represents a tree entry with a capacity and two child lists, leaves and nested containers, each
 * searched by id. Lookups scan in insertion order and return the first child with a matching id,
 * so a later duplicate id is never found. toString prints the node's id followed by both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class LayoutTreeNode extends TreeEntry {
    public final long capacity;
    public final ArrayList leaves;
    public final ArrayList containers;

    public LayoutTreeNode(int id, long capacity) {
        super(id, (byte) 1);
        this.capacity = capacity;
        leaves = new ArrayList<>();
        containers = new ArrayList<>();
    }

    /**
     * Returns null when no container has the id.
     */
    public final LayoutTreeNode findContainer(int id) {
        ArrayList list = containers;
        int size = list.size();
        for (int index = 0; index < size; index++) {
            LayoutTreeNode container = (LayoutTreeNode) list.get(index);
            if (container.id == id) {
                return container;
            }
        }
        return null;
    }

    public final TreeLeaf findLeaf(int id) {
        ArrayList leaves = this.leaves;
        int size = leaves.size();
        for (int index = 0; index < size; index++) {
            TreeLeaf leaf = (TreeLeaf) leaves.get(index);
            if (leaf.id == id) {
                return leaf;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        // Builds text such as the id, then " leaves: [...] containers: [...]", with each list
        // printed through its elements' toString.
        return new StringBuilder(TreeEntry.idToString(id)).append(" leaves: ").append(Arrays.toString(leaves.toArray()))
                .append(" containers: ").append(Arrays.toString(containers.toArray())).toString();
    }
}
