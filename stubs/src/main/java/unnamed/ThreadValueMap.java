/*
 * Stand-in for Compose runtime's internal ThreadMap (androidx.compose.runtime.internal), the
 * copy-on-write map from thread id to value behind SnapshotThreadLocal: keys sorted ascending,
 * indexOf is a binary search (negative when absent), with returns a new map holding the key.
 */
package unnamed;

public final class ThreadValueMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public ThreadValueMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    public final int indexOf(long key) {
        int high = this.size - 1;
        if (high == -1) {
            return -1;
        }
        if (high == 0) {
            long only = this.keys[0];
            if (only == key) {
                return 0;
            }
            return only > key ? -2 : -1;
        }
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midKey = this.keys[mid];
            if (midKey < key) {
                low = mid + 1;
            } else if (midKey > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    public final ThreadValueMap with(long key, Object value) {
        int oldSize = this.size;
        int newSize = 1;
        for (Object old : this.values) {
            if (old != null) {
                newSize++;
            }
        }
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            int dest = 0;
            int source = 0;
            while (dest < newSize && source < oldSize) {
                long oldKey = this.keys[source];
                Object oldValue = this.values[source];
                if (oldKey > key) {
                    newKeys[dest] = key;
                    newValues[dest] = value;
                    dest++;
                    break;
                }
                if (oldValue != null) {
                    newKeys[dest] = oldKey;
                    newValues[dest] = oldValue;
                    dest++;
                }
                source++;
            }
            if (source == oldSize) {
                newKeys[newSize - 1] = key;
                newValues[newSize - 1] = value;
            } else {
                while (dest < newSize) {
                    long oldKey = this.keys[source];
                    Object oldValue = this.values[source];
                    if (oldValue != null) {
                        newKeys[dest] = oldKey;
                        newValues[dest] = oldValue;
                        dest++;
                    }
                    source++;
                }
            }
        } else {
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new ThreadValueMap(newSize, newKeys, newValues);
    }
}
