/* Stand-in for a Compose layout-aware Modifier.Node that keeps its measured size (packed ints). */
package unnamed;

public abstract class BoundedNode extends AttachedNode {
    public long size;
}
