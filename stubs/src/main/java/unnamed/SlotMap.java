/*
 * Stand-in for androidx.collection.MutableScatterMap as the recovered code reaches into it: keys
 * and values are the slot arrays (linear probing, kept at most half full). findSlot gives the
 * slot of a key, or, when absent, the complement (~) of a free slot it reserves for that key,
 * which the caller then fills in both arrays.
 */
package unnamed;

public class SlotMap {
    private static final Object REMOVED = new Object();

    public Object[] keys = new Object[8];
    public Object[] values = new Object[8];
    private int used;

    private int indexOf(Object key) {
        int mask = keys.length - 1;
        int index = (key == null ? 0 : key.hashCode() * 0x9E3779B9) >>> 1 & mask;
        while (keys[index] != null) {
            if (keys[index] != REMOVED && keys[index].equals(key)) {
                return index;
            }
            index = (index + 1) & mask;
        }
        return ~index;
    }

    public Object get(Object key) {
        int index = indexOf(key);
        return index >= 0 ? values[index] : null;
    }

    public int findSlot(Object key) {
        int index = indexOf(key);
        if (index >= 0) {
            return index;
        }
        if ((used + 1) * 2 > keys.length) {
            grow();
            index = indexOf(key);
        }
        used++;
        return index;
    }

    public void put(Object key, Object value) {
        int index = findSlot(key);
        if (index < 0) {
            index = ~index;
        }
        keys[index] = key;
        values[index] = value;
    }

    public Object remove(Object key) {
        int index = indexOf(key);
        if (index < 0) {
            return null;
        }
        Object previous = values[index];
        keys[index] = REMOVED;
        values[index] = null;
        return previous;
    }

    public void clear() {
        keys = new Object[8];
        values = new Object[8];
        used = 0;
    }

    private void grow() {
        Object[] oldKeys = keys;
        Object[] oldValues = values;
        keys = new Object[oldKeys.length * 2];
        values = new Object[oldKeys.length * 2];
        used = 0;
        for (int i = 0; i < oldKeys.length; i++) {
            if (oldKeys[i] != null && oldKeys[i] != REMOVED) {
                int index = ~indexOf(oldKeys[i]);
                keys[index] = oldKeys[i];
                values[index] = oldValues[i];
                used++;
            }
        }
    }
}
