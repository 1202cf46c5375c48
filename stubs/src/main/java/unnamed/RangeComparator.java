/*
 * Stand-in for the comparator lambdas the shrunk build merged into one class told apart by a
 * kind; kind 8 is the one Compose's MultiParagraphIntrinsics sorts paragraph styles with: by
 * start.
 */
package unnamed;

import java.util.Comparator;

public final class RangeComparator implements Comparator<Object> {
    public final byte kind;

    public RangeComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((StyleRange) first).start, ((StyleRange) second).start);
    }
}
