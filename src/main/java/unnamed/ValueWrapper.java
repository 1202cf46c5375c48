/*
 * Wraps an ImmutableSortedMap and passes equality and text on to it. The hash is the bitwise
 * complement of the map's hash, so a wrapper and its map hash differently. EMPTY wraps a new empty
 * map built once in the static block.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ValueWrapper {
    public static final ValueWrapper EMPTY;
    public final ImmutableSortedMap delegate;
    public static final KeyComparator sentinel;

    public ValueWrapper(ImmutableSortedMap delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ValueWrapper && ((ValueWrapper) o).delegate.equals(this.delegate)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // For example, a map hash of 0 gives -1 and a hash of 5 gives -6.
        return ~this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    static {
        KeyComparator comparator = new KeyComparator((byte) 26);
        sentinel = comparator;
        List list = Collections.EMPTY_LIST;
        ValueWrapper empty = new ValueWrapper(new ImmutableSortedMap());
        EMPTY = empty;
    }
}
