/*
 * Sorts by a given order of names. Kind 3 compares proxy groups by where their names stand in
 * the order; names it does not list go after those it does, keeping their relative order.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class OrderComparator implements Comparator {
    public final List order;
    public final byte kind;

    public OrderComparator(List order, byte kind) {
        this.order = order;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(position(((GroupItem) first).name), position(((GroupItem) second).name));
    }

    private int position(String name) {
        int index = this.order.indexOf(name);
        return index < 0 ? Integer.MAX_VALUE : index;
    }
}
