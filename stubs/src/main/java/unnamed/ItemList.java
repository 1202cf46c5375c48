/*
 * Stand-in for protobuf's Internal.ProtobufList, the list type of a repeated message field
 * (protobuf is not in the build; ProtoListBase is the list itself). The shrunk build merged
 * emoji2's EmojiCompat.InitCallback into the same name, so onInitialized and onFailed are here
 * too, doing nothing unless a subclass overrides them; and media3's SEI hand-off, whose two calls
 * give a presentation time and its bytes to the real ReorderingSeiMessageQueue (pending) or to
 * CeaUtil.consume with the track outputs (immediate).
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingSeiMessageQueue;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.TrackOutput;

import java.util.Iterator;
import java.util.NoSuchElementException;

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

    public Iterator iterator() {
        return new Iterator() {
            private int next;

            @Override
            public boolean hasNext() {
                return next < size();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return get(next++);
            }
        };
    }

    public static void dispatchPending(long timeUs, BinaryReader data, Object queue) {
        ((ReorderingSeiMessageQueue) queue).add(timeUs, toParsable(data));
    }

    public static void dispatchImmediate(long timeUs, BinaryReader data, Object outputs) {
        CeaUtil.consume(timeUs, toParsable(data), (TrackOutput[]) outputs);
    }

    private static ParsableByteArray toParsable(BinaryReader data) {
        ParsableByteArray array = new ParsableByteArray(data.data, data.limit);
        array.setPosition(data.position);
        return array;
    }
}
