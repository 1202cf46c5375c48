/* Stand-in for kotlin-reflect's DFS.Neighbors: the nodes a graph walk goes on to from a node. */
package unnamed;

public interface ValueSupplier2 {
    Iterable getNeighbors(Object node);
}
