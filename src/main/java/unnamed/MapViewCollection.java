/*
 * Set view over a HashMapStorage that presents either its entries (kind 0) or its keys (any other
 * kind). Reads and removals go straight to the backing map, so the view always reflects it, and
 * adding through the view always throws. Calls that remove elements first pass through the map's
 * checkIsMutable.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapViewCollection extends AbstractSetView {

    public final HashMapStorage map;
    public final byte kind;

    public MapViewCollection(HashMapStorage hashMapStorage, byte kind) {
        super(0);
        this.kind = kind;
        this.map = hashMapStorage;
    }

    @Override
    public final boolean add(Object obj) {
        switch (kind) {
            case 0: throw new UnsupportedOperationException();
            default: throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (kind) {
            case 0: throw new UnsupportedOperationException();
            default: throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int getSize() {
        switch (kind) {
            // Both views have one element per key, so both report the map's size.
            case 0: return map.size;
            default: return map.size;
        }
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0: map.clear();
                break;
            default: map.clear();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (kind) {
            // An entry counts as present only when its key is found and the stored value equals
            // its value under EqualityHelper; a non-entry argument always gives false.
            case 0: {
                boolean found = false;
                if (obj instanceof Map.Entry) {
                    var entry = (Map.Entry<?, ?>) obj;
                    var idx = map.findKey(entry.getKey());
                    if (idx >= 0) {
                        found = EqualityHelper.areEqual(map.valuesArray[idx], entry.getValue());
                    }
                }
                return found;
            }

            default:
                return map.containsKey(obj);
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        switch (kind) {
            case 0:
                return map.containsAllEntries(collection);

            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (kind) {
            case 0: return map.isEmpty();
            default: return map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                // The byte passed on tells the iterator whether to produce entries (0) or keys
                // (1).
                return new MapStorageIterator(map, (byte) 0);
            default:
                return new MapStorageIterator(map, (byte) 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (kind) {
            case 0: {
                if (obj instanceof Map.Entry) {
                    var entry = (Map.Entry<?, ?>) obj;
                    // The mutability check comes before the lookup, so it runs even when nothing
                    // would be removed.
                    map.checkIsMutable();
                    int n = map.findKey(entry.getKey());
                    if (n >= 0) {
                        // With k mapped to 1, removing the entry (k, 2) returns false and leaves
                        // the map unchanged.
                        if (EqualityHelper.areEqual(map.valuesArray[n], entry.getValue())) {
                            map.removeAt(n);
                            return true;
                        }
                    }
                }
                return false;
            }

            default: {
                map.checkIsMutable();
                // Despite the name, this is the key's slot index; a negative value means the key
                // is absent.
                int key = map.findKey(obj);
                boolean found;
                if (key < 0) found = false;
                else {
                    found = true;
                    map.removeAt(key);
                }
                return found;
            }
        }
    }

    @Override
    public final boolean removeAll(Collection worklist) {
        var hashMapStorage = map;
        switch (kind) {
            // Both modes check mutability up front and then leave the removal to the superclass.
            case 0: hashMapStorage.checkIsMutable();
                return super.removeAll(worklist);
            default: hashMapStorage.checkIsMutable();
                return super.removeAll(worklist);
        }
    }

    @Override
    public final boolean retainAll(Collection list) {
        var hashMapStorage = map;
        switch (kind) {
            case 0: hashMapStorage.checkIsMutable();
                return super.retainAll(list);
            default: hashMapStorage.checkIsMutable();
                return super.retainAll(list);
        }
    }
}
