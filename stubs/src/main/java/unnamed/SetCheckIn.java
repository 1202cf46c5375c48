/*
 * Stand-in for kotlin-reflect's DFS.VisitedWithSet (merged with other classes, told apart by an
 * id): items holds the nodes a graph walk has visited.
 */
package unnamed;

import java.util.HashSet;

public final class SetCheckIn {
    public final Object items = new HashSet();
    public final byte id;

    public SetCheckIn(byte id) {
        this.id = id;
    }
}
