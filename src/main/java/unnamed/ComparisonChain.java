/*
 * Base of a chained comparison. Each compare method computes a sign with the standard compare
 * helpers and lets ComparisonResult.forResult pick the chain to return, while getResult here
 * reports 0.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparisonChain {
    public static final ComparisonResult EQUAL = new ComparisonResult();
    public static final ComparisonOrdered LESS = new ComparisonOrdered(-1);
    public static final ComparisonOrdered GREATER = new ComparisonOrdered(1);

    public ComparisonChain compare(int left, int right) {
        return ComparisonResult.forResult(Integer.compare(left, right));
    }

    public ComparisonChain compareWith(Object a, Object b, Comparator comparator) {
        return ComparisonResult.forResult(comparator.compare(a, b));
    }

    public ComparisonChain compareFalseFirst(boolean left, boolean right) {
        return ComparisonResult.forResult(Boolean.compare(left, right));
    }

    public ComparisonChain compareTrueFirst(boolean left, boolean right) {
        // Swapping the arguments makes true sort first: left true with right false gives -1.
        return ComparisonResult.forResult(Boolean.compare(right, left));
    }

    public int getResult() {
        return 0;
    }
}
