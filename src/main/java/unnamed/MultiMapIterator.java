/*
 * One iterator class serving three multimap views, chosen by kind: a MapEntryView's entries, a
 * KeySetView's keys, or a single MultiMapBase's value collection. The expected field is shared
 * state whose meaning depends on kind. In the value mode it checks for concurrent modification,
 * and in the entry and key modes it remembers the last element so that remove can drop a whole
 * key. Every removal keeps the multimap's totalSize count in step.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class MultiMapIterator implements Iterator {

    /**
     * 0 walks map entries, 1 walks keys, 2 walks one value collection; every method switches on
     * it.
     */
    public final byte kind;
    public final Object owner;
    public final Iterator delegate;

    /**
     * In mode 2, the value collection seen at construction; in modes 0 and 1, the value collection
     * or entry from the last next(), reset to null by remove().
     */
    public Object expected;

    public MultiMapIterator(MultiMapBase multiMap) {
        kind = 2;
        this.owner = multiMap;
        Collection values = multiMap.values;
        expected = values;
        delegate = values instanceof List
                ? ((List<?>) values).listIterator()
                : values.iterator();
    }

    public MultiMapIterator(MultiMapBase multiMap, ListIterator iterator) {
        kind = 2;
        this.owner = multiMap;
        expected = multiMap.values;
        this.delegate = iterator;
    }

    public MultiMapIterator(KeySetView multiMapKeySetView, Iterator iterator) {
        kind = 1;
        delegate = iterator;
        owner = multiMapKeySetView;
    }

    public MultiMapIterator(MapEntryView multiMapMapEntryView) {
        kind = 0;
        owner = multiMapMapEntryView;
        delegate = multiMapMapEntryView.map.entrySet().iterator();
    }

    public final void checkForComodification() {
        var multiMap = (MultiMapBase) owner;
        // Refreshes the owner first, so a value collection the multimap has since replaced shows
        // up as a different reference and is reported through Logger4.
        multiMap.refresh();
        if (multiMap.values == expected) return;

        Logger4.onConcurrentModification();
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0: return delegate.hasNext();
            case 1: return delegate.hasNext();
            default:
                checkForComodification();
                return delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0: {
                var entry = (Map.Entry<?, ?>) delegate.next();

                // Remembering the entry's value collection lets remove() subtract its size and
                // clear it.
                expected = (Collection<?>) entry.getValue();
                return ((MapEntryView) owner).wrapEntry(entry);
            }
            case 1: {
                var entry = (Map.Entry<?, ?>) delegate.next();
                expected = entry;

                return entry.getKey();
            }
            default:
                checkForComodification();
                return delegate.next();
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0: {
                // The constructor for this mode never sets expected, so calling remove() before
                // any next() fails this check, as does a second remove() in a row.
                boolean collectionModified = expected != null;
                Assertions.checkState("no calls to next() since the last call to remove()", collectionModified);

                delegate.remove();
                MultiMapStats multiMapStats = ((MapEntryView) owner).multimap;
                int collectionSize = ((Collection<?>) expected).size();
                // Removing a key with 3 values lowers totalSize by 3; the removed collection is
                // then cleared.
                multiMapStats.totalSize -= collectionSize;
                ((Collection<?>) expected).clear();
                expected = null;
            }
            break;
            case 1: {
                boolean collectionModified = expected != null;
                Assertions.checkState("no calls to next() since the last call to remove()", collectionModified);

                var currEntry = (Map.Entry<?, ?>) expected;
                var v = (Collection<?>) currEntry.getValue();
                delegate.remove();
                MultiMapStats multiMapStats = ((KeySetView) owner).multimap;
                int collectionSize = v.size();
                multiMapStats.totalSize -= collectionSize;
                v.clear();
                expected = null;
            }
            break;
            default:
                delegate.remove();
                var multiMap = (MultiMapBase) owner;
                // Removing a single value lowers the count by exactly one before the owner runs
                // its follow-up.
                multiMap.multimap.totalSize--;
                multiMap.afterRemove();
                break;
        }
    }
}
