/*
 * A list view that maps each element of a backing list through a mapper on every access. Nothing
 * is cached, so size, emptiness and indices always mirror the source. Iteration wraps the source's
 * own list iterator in MappedListIterator, and removals write through to the source.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class TransformedList extends AbstractList implements RandomAccess, Serializable {
    public final List source;
    public final ElementMapper transform;

    public TransformedList(List source, ElementMapper transform) {
        // The source must not be null; the mapper is stored without a check.
        if (source == null) throw new NullPointerException();
        this.source = source;
        this.transform = transform;
    }

    @Override
    public boolean isEmpty() {
        return source.isEmpty();
    }

    @Override
    public Object get(int index) {
        return transform.apply(source.get(index));
    }

    @Override
    public Iterator iterator() {
        return listIterator();
    }

    @Override
    public ListIterator listIterator(int index) {
        return new MappedListIterator(this, source.listIterator(index), (byte) 0);
    }

    @Override
    public Object remove(int index) {
        // Removes from the source and returns the mapped form of the removed element.
        return transform.apply(source.remove(index));
    }

    @Override
    public int size() {
        return source.size();
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        source.subList(fromIndex, toIndex).clear();
    }
}
