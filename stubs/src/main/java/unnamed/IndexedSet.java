/*
 * Stand-in for androidx.collection.MutableScatterSet as the recovered code reads it: callers walk
 * its slot table themselves, so the table is kept in the library's layout. metadata holds one
 * byte per slot, eight to a long, with the high bit set (0x80) for an empty slot and clear for a
 * full one, and one extra group at the end; elements holds the slot's element. As in the
 * library, the last slot of the last group is never used (the callers' walks stop before it). a and b are the
 * same two arrays under the shrunk names, b() is clear and c(Object) is contains. Lookups scan the
 * slots, which is enough for the small sets the callers keep.
 */
package unnamed;

import java.util.Arrays;

public final class IndexedSet {
    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public Object[] elements;
    public long[] metadata;
    /** metadata under its shrunk name. */
    public long[] a;
    /** elements under its shrunk name. */
    public Object[] b;
    private int size;

    public IndexedSet(int initialCapacity) {
        allocate(Math.max(8, initialCapacity));
    }

    public IndexedSet() {
        this(8);
    }

    private void allocate(int capacity) {
        int groups = (capacity + 7) / 8;
        elements = new Object[groups * 8];
        metadata = new long[groups + 1];
        Arrays.fill(metadata, EMPTY_GROUP);
        a = metadata;
        b = elements;
        size = 0;
    }

    private boolean isFull(int slot) {
        return ((metadata[slot >> 3] >> ((slot & 7) << 3)) & 0x80L) == 0;
    }

    private void setFull(int slot, boolean full) {
        int shift = (slot & 7) << 3;
        long word = metadata[slot >> 3] & ~(0xFFL << shift);
        metadata[slot >> 3] = word | ((full ? 0x00L : 0x80L) << shift);
    }

    private int capacity() {
        return elements.length - 1;
    }

    private int indexOf(Object element) {
        for (int slot = 0; slot < capacity(); slot++) {
            if (isFull(slot) && java.util.Objects.equals(elements[slot], element)) {
                return slot;
            }
        }
        return -1;
    }

    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    /** contains under its shrunk name. */
    public boolean c(Object element) {
        return contains(element);
    }

    public boolean add(Object element) {
        if (contains(element)) {
            return false;
        }
        if (size == capacity()) {
            Object[] oldElements = elements;
            long[] oldMetadata = metadata;
            allocate(oldElements.length * 2);
            for (int slot = 0; slot < oldElements.length - 1; slot++) {
                if (((oldMetadata[slot >> 3] >> ((slot & 7) << 3)) & 0x80L) == 0) {
                    add(oldElements[slot]);
                }
            }
        }
        for (int slot = 0; slot < capacity(); slot++) {
            if (!isFull(slot)) {
                elements[slot] = element;
                setFull(slot, true);
                size++;
                return true;
            }
        }
        return false;
    }

    public boolean remove(Object element) {
        int slot = indexOf(element);
        if (slot < 0) {
            return false;
        }
        elements[slot] = null;
        setFull(slot, false);
        size--;
        return true;
    }

    public int getSize() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public void clear() {
        Arrays.fill(elements, null);
        Arrays.fill(metadata, EMPTY_GROUP);
        size = 0;
    }

    /** clear under its shrunk name. */
    public void b() {
        clear();
    }
}
