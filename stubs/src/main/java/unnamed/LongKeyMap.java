/*
 * Stand-in for androidx.collection.LongSparseArray as the pointer-event producer uses it, handing
 * on to the real class. The Object constructor takes the default capacity.
 */
package unnamed;

import androidx.collection.LongSparseArray;

public final class LongKeyMap {
    public final LongSparseArray map;

    public LongKeyMap(Object unused) {
        this.map = new LongSparseArray();
    }

    public LongKeyMap(int capacity) {
        this.map = new LongSparseArray(capacity);
    }

    public final Object get(long key) {
        return map.get(key);
    }

    public final void put(long key, Object value) {
        map.put(key, value);
    }

    public final void remove(long key) {
        map.remove(key);
    }
}
