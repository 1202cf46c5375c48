/*
 * A set view over a NodeMap: kind 0 acts as the entry set and any other kind as the key set. Both
 * views report the map's size field and iterate the tree from its root. They differ only in the
 * stack entries handed to the iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends AbstractSetBase implements MutableSetMarker {
    public final byte kind;
    public final NodeMap map;

    public MapViewSet(NodeMap nodeMap, byte b) {
        super();
        this.kind = b;
        this.map = nodeMap;
    }

    @Override
    public final boolean contains(Object obj) {
        NodeMap nodeMap = this.map;
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object obj2 = nodeMap.get(entry.getKey());
                    // A null lookup result is ambiguous. The entry therefore matches only if its
                    // value is null and the key is actually present. A non-null stored value is
                    // compared with equals.
                    return obj2 != null ? obj2.equals(entry.getValue()) : entry.getValue() == null && nodeMap.containsKey(entry.getKey());
                }
                return false;
            default:
                return nodeMap.containsKey(obj);
        }
    }

    @Override // unnamed.AbstractSetBase
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return this.map.size;
            default:
                return this.map.size;
        }
    }

    @Override // unnamed.AbstractSetBase
    public final Iterator iterator() {
        NodeMap nodeMap = this.map;
        switch (this.kind) {
            case 0:
                Node node = nodeMap.root;
                // The iterator starts with eight preallocated stack entries, built with byte 0
                // here and with byte 1 for the key view.
                StackEntry[] stackEntryArr = new StackEntry[8];
                for (int i = 0; i < 8; i++) {
                    stackEntryArr[i] = new StackEntryImpl((byte) 0);
                }
                return new TreeIterator(node, stackEntryArr);
            default:
                Node node2 = nodeMap.root;
                StackEntry[] stackEntryArr2 = new StackEntry[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    stackEntryArr2[i2] = new StackEntryImpl((byte) 1);
                }
                return new TreeIterator(node2, stackEntryArr2);
        }
    }
}
