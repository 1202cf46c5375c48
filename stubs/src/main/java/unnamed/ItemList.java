/*
 * Stand-in for protobuf's Internal.ProtobufList, the list type of a repeated message field
 * (protobuf is not in the build; ProtoListBase is the list itself). The shrunk build merged
 * emoji2's EmojiCompat.InitCallback into the same name, so onInitialized and onFailed are here
 * too, doing nothing unless a subclass overrides them.
 */
package unnamed;

public class ItemList {
    public ItemList() {
    }

    public int size() {
        return 0;
    }

    /** The number of elements, as FieldLayout reads it. */
    public int count() {
        return size();
    }

    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size());
    }

    /** The element at index, as FieldLayout reads it. */
    public Object valueAt(int index) {
        return get(index);
    }

    public boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    /** A mutable copy with room for capacity elements. */
    public ItemList mutableCopyWithCapacity(int capacity) {
        ProtoListBase copy = new ProtoListBase(capacity, true);
        for (int i = 0; i < size(); i++) {
            copy.add(get(i));
        }
        return copy;
    }

    public void onInitialized() {
    }

    public void onFailed() {
    }
}
