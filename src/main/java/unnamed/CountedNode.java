/*
 * A Buffer2 of the given size that also keeps a mutable long count.
 */
package unnamed;

public final class CountedNode extends Buffer2 {
    public long count;

    public CountedNode(int i) {
        super(i);
    }
}
