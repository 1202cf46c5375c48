/*
 * Provides one Comparator class whose behaviour is picked by the kind byte, with key holding what
 * that behaviour needs: a callback, another comparator, or a list. Kinds 1 and 2 chain a primary
 * comparison with a tie-breaker, so they only reorder elements the primary comparison calls equal.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class OrderingComparator implements Comparator {
    public final byte kind;
    public final Object key;

    public OrderingComparator(Object key, byte kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final int compare(Object left, Object right) {
        byte kind = this.kind;
        Object key = this.key;
        switch (kind) {
            case 0:
                {
                    ArgumentInfo leftArg = (ArgumentInfo) left;
                    ActionCallback2 callback = (ActionCallback2) key;
                    // getClass on each argument forces a NullPointerException for a null element
                    // before the callback is invoked.
                    leftArg.getClass();
                    // Both sides are reduced to the toString of the callback result and compared
                    // as strings, so numeric results order lexically: 10 sorts before 9.
                    String leftKey = callback.invoke(leftArg).toString();
                    ArgumentInfo rightArg = (ArgumentInfo) right;
                    rightArg.getClass();
                    return CoroutineUtils.compareValues(leftKey, callback.invoke(rightArg).toString());
                }
            case 1:
                {
                    int result = ((Comparator) key).compare(left, right);
                    // Ties are broken first by node weight with Float.compare, then, for equal
                    // weights, by node position.
                    if (result == 0) {
                        LayoutNode2 leftNode = ((Typeface2) left).node;
                        LayoutNode2 rightNode = ((Typeface2) right).node;
                        if (leftNode.getWeight() == rightNode.getWeight()) {
                            result = Objects2.compare(leftNode.getPosition(), rightNode.getPosition());
                        } else {
                            result = Float.compare(leftNode.getWeight(), rightNode.getWeight());
                        }
                    }
                    return result;
                }
            case 2:
                {
                    int result = ((OrderingComparator) key).compare(left, right);
                    // Equal results from the wrapped comparator are broken by each Typeface2
                    // index, smallest first.
                    return result == 0
                            ? ((Comparable) Integer.valueOf(((Typeface2) left).index))
                            .compareTo((Object) Integer.valueOf(((Typeface2) right).index)) : result;
                }
            default:
                {
                    Collection collection = (List) key;
                    String leftKey = (String) left;
                    String rightKey = (String) right;
                    // Strings found in the list sort before strings that are not, and ordinary
                    // string order applies within each group. With the list [b], compare(b, a) is
                    // -1, compare(a, b) is 1, and compare(a, c) is negative.
                    return collection.contains(leftKey) ? !collection.contains(rightKey) ? -1 : leftKey.compareTo(rightKey)
                            : collection.contains(rightKey) ? 1 : leftKey.compareTo(rightKey);
                }
        }
    }
}
