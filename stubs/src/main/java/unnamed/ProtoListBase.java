/*
 * Stand-in for protobuf's ProtobufArrayList (protobuf is not in the build): the list of a repeated
 * field; mutable tells whether it may still change, a message copies it first when not.
 */
package unnamed;

import java.util.ArrayList;

public class ProtoListBase extends ItemList {
    public boolean mutable;
    private final ArrayList elements;

    public ProtoListBase(int capacity, boolean mutable) {
        this.elements = new ArrayList(capacity);
        this.mutable = mutable;
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public boolean add(Object element) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        return elements.add(element);
    }
}
