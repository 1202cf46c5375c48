/*
 * Stand-in for kotlin-reflect's DFS.Neighbors (kotlin-reflect is not in the build): the nodes next
 * to a node in a depth-first walk.
 */
package unnamed;

public interface NeighborProvider {
    Iterable asIterable(Object value);
}
