/*
 * An ArrayList whose lookup and removal by object answer false or -1 at once for anything that is
 * not an IdType, and otherwise defer to the usual equals-based scan.
 */
package unnamed;

import java.util.ArrayList;

public final class TypedArrayList extends ArrayList implements TypedCollection {
    @Override
    public final boolean contains(Object obj) {
        // The type check returns before the superclass scans and calls equals on each element.
        if (!(obj instanceof IdType)) {
            return false;
        }
        return super.contains((IdType) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof IdType)) {
            return -1;
        }
        return super.indexOf((IdType) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof IdType)) {
            return -1;
        }
        return super.lastIndexOf((IdType) obj);
    }

    /**
     * Covers remove(Object) only; removal by index is unaffected.
     */
    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof IdType)) {
            return false;
        }
        return super.remove((IdType) obj);
    }

    public TypedArrayList(int capacity) {
        super(capacity);
    }
}
