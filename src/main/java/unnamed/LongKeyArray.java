/*
 * Keeps long keys in ascending order beside a parallel array of values, where a null value marks
 * an unused slot. Lookups binary-search the first size keys. Insertion never edits in place but
 * builds a fresh, compacted instance, so callers must keep the returned object.
 */
package unnamed;

public final class LongKeyArray {
    /**
     * Count of leading entries in keys and values that lookups consider.
     */
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongKeyArray(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    public final int indexOfKey(long key) {
        int high = size - 1;
        // An empty array has no match.
        if (high == -1) return -1;
        long[] keys = this.keys;
        // A single key is compared directly instead of entering the loop.
        if (high == 0) {
            long first = keys[0];
            if (first == key) return 0;
            return first > key ? -2 : -1;
        }
        // Binary search over the sorted keys
        int low = 0;
        while (low <= high) {
            // The unsigned shift halves the sum without producing a negative index.
            int mid = (low + high) >>> 1;
            long diff = keys[mid] - key;
            if (diff < 0) {
                low = mid + 1;
            } else if (diff > 0) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // On a miss, low is the insertion point, encoded so the result is always negative: with
        // keys 10, 20, 30 and key 25, low ends at 2 and the result is -3.
        return -(low + 1);
    }

    // Copies the non-null entries in key order and places the new entry before the first larger key.
    public final LongKeyArray insert(long key, Object value) {
        Object[] values = this.values;
        // Counts occupied slots over the whole values array, which sets the new length at one more
        // than that count.
        int count = 0;
        for (Object v : values) {
            if (v != null) count++;
        }
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        int idx = 0;
        if (newSize > 1) {
            int srcIndex = 0;
            while (idx < newSize && srcIndex < size) {
                long existingKey = keys[srcIndex];
                Object existingValue = values[srcIndex];
                // The strict comparison keeps an equal existing key ahead of the new entry.
                if (existingKey > key) {
                    newKeys[idx] = key;
                    newValues[idx] = value;
                    idx++;
                    break;
                }
                if (existingValue != null) {
                    newKeys[idx] = existingKey;
                    newValues[idx] = existingValue;
                    idx++;
                }
                srcIndex++;
            }
            // No larger key was met, so the new entry goes last, at index count.
            if (srcIndex == size) {
                newKeys[count] = key;
                newValues[count] = value;
            } else {
                // Copies the rest after the new entry: for keys 1, 3, 5 plus key 4, the first loop
                // writes 1, 3, 4 and this loop appends 5.
                while (idx < newSize) {
                    long existingKey = keys[srcIndex];
                    Object existingValue = values[srcIndex];
                    if (existingValue != null) {
                        newKeys[idx] = existingKey;
                        newValues[idx] = existingValue;
                        idx++;
                    }
                    srcIndex++;
                }
            }
        } else {
            // With no occupied slots in the source, the result holds only the new entry.
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new LongKeyArray(newSize, newKeys, newValues);
    }
}
