/*
 * Sorted map that keeps its smallest keys, up to capacity, in an ordered list searched by binary
 * search, and every larger key in an overflow TreeMap. When the list is full, an insert pushes its
 * largest entry into overflow; a removal pulls the smallest overflow entry back, so every list key
 * stays below every overflow key. Both stores start as shared immutable empty collections and are
 * replaced on the first write. readOnly makes every mutating method throw.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
    public static final int NO_FLAGS;
    /**
     * Narrowed to a byte, so capacities above 127 wrap; for example, 200 becomes -56.
     */
    public final byte capacity;
    public boolean readOnly;
    public List sortedEntries;
    public Map overflow;
    public volatile EntrySetView entrySetCache;

    /**
     * Returns the key's index in the list, or -(insertion point + 1) when the key is absent. The
     * last entry is compared first, so a key larger than every listed key returns at once. For [1,
     * 3, 5] and key 4, the search narrows to index 2 and returns -3.
     */
    public final int binarySearch(final Comparable key) {
        int count = sortedEntries.size();
        int count2 = count - 1;
        if (count2 >= 0) {
            final int result = key.compareTo(((SmallEntry) sortedEntries.get(count2)).key);
            if (result > 0) {
                return -(count + 1);
            }
            if (result == 0) {
                return count2;
            }
        } 
        int count3 = 0;
        while (count3 <= count2) {
            final int middle = (count3 + count2) / 2;
            final int result2 = key.compareTo(((SmallEntry) sortedEntries.get(middle)).key);
            if (result2 < 0) {
                count2 = middle - 1;
            } else if (result2 > 0) {
                count3 = middle + 1;
            } else {
                return middle;
            } 
        } 
        return -(count3 + 1);
    }

    @Override
    public final void clear() {
        this.checkMutable();
        if (!this.sortedEntries.isEmpty()) {
            sortedEntries.clear();
        } 
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        } 
    }

    @Override
    public final boolean containsKey(final Object key) {
        final Comparable comparable = (Comparable) key;
        boolean realResult = true;
        if (binarySearch(comparable) < 0) {
            realResult = overflow.containsKey(comparable);
        } 
        return realResult;
    }

    public final void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        } 
    }

    public final SortedMap getSortedOverflow() {
        this.checkMutable();
        // Replaced only while empty, so no entries are lost; the cast relies on overflow already
        // being a TreeMap once it holds entries.
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
            overflow = new TreeMap();
        } 
        return (SortedMap) overflow;
    }

    public final Object insert(final Comparable key, Object realReturnValue) {
        this.checkMutable();
        final int index = binarySearch(key);
        if (index >= 0) {
            return ((SmallEntry) sortedEntries.get(index)).setValue(realReturnValue);
        } 
        this.checkMutable();
        // The list is replaced only while empty, by an ArrayList sized to capacity.
        if (sortedEntries.isEmpty() && !(sortedEntries instanceof ArrayList)) {
            sortedEntries = new ArrayList(capacity);
        } 
        final int insertionPoint = -(index + 1);
        // A key whose position lies beyond the list goes straight to overflow. For example, with
        // capacity 3 and keys [1, 3, 5], key 7 has insertion point 3.
        if (insertionPoint >= capacity) {
            return getSortedOverflow().put(key, realReturnValue);
        } 
        // A full list first moves its last, largest entry to overflow: inserting 4 into [1, 3, 5]
        // with capacity 3 moves 5 out and leaves [1, 3, 4].
        if (sortedEntries.size() == capacity) {
            final SmallEntry lastEntry = (SmallEntry) sortedEntries.remove(capacity - 1);
            getSortedOverflow().put(lastEntry.key, lastEntry.value);
        } 
        sortedEntries.add(insertionPoint, new SmallEntry(this, key, realReturnValue));
        // The method returns the replaced value for an existing list key, overflow's put result
        // for an overflow key, or null for a new list entry.
        return null;
    }

    @Override
    public final Set entrySet() {
        if (entrySetCache == null) {
            // Created lazily on first use; the same view is returned afterwards.
            entrySetCache = new EntrySetView(this, (byte) 1);
        } 
        return entrySetCache;
    }

    public final Object removeAt(final int index) {
        this.checkMutable();
        final Object removed = ((SmallEntry) sortedEntries.remove(index)).value;
        if (!overflow.isEmpty()) {
            // After a list removal, the smallest overflow entry is appended to the end of the
            // list, which keeps the list ordered ahead of all overflow keys.
            final Iterator iterator = getSortedOverflow().entrySet().iterator();
            final Map.Entry entry = (Map.Entry) iterator.next();
            sortedEntries.add(new SmallEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            iterator.remove();
        } 
        return removed;
    }

    @Override
    public final Object get(final Object key) {
        final Comparable comparable = (Comparable) key;
        final int index = binarySearch(comparable);
        if (index >= 0) {
            return ((SmallEntry) sortedEntries.get(index)).value;
        } 
        return overflow.get(comparable);
    }

    @Override
    public final Object put(final Object key, final Object value) {
        // Keys must be SortableKey; any other type fails with ClassCastException.
        return this.insert((SortableKey) key, value);
    }

    @Override
    public final Object remove(final Object key) {
        this.checkMutable();
        final Comparable comparable = (Comparable) key;
        final int index = this.binarySearch(comparable);
        if (index >= 0) {
            return this.removeAt(index);
        } 
        if (overflow.isEmpty()) {
            return null;
        } 
        return overflow.remove(comparable);
    }

    @Override
    public final int size() {
        final int sortedSize = sortedEntries.size();
        final int overflowSize = overflow.size();
        return sortedSize + overflowSize;
    }

    /**
     * Yields only the overflow entries; list entries are not included.
     */
    public final Iterable entriesIterable() {
        if (overflow.isEmpty()) {
            return CommonUtils.EMPTY_ITERABLE;
        } 
        return overflow.entrySet();
    }

    public SmallSortedMap(final int capacity) {
        this.capacity = (byte) capacity;
        this.sortedEntries = Collections.EMPTY_LIST;
        this.overflow = Collections.EMPTY_MAP;
    }

    static {
        NO_FLAGS = 0;
    }

}
