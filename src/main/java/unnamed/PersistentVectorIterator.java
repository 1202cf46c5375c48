/*
 * A list iterator over a persistent vector whose elements live in a trie of 32-slot arrays plus a
 * tail array. A TrieNodeIterator serves positions inside the trie, and higher positions are read
 * from the tail. This iterator's index advances alongside both.
 */
package unnamed;

public final class PersistentVectorIterator extends IndexedListIterator {
    public final Object[] tail;
    public final TrieNodeIterator trie;

    public PersistentVectorIterator(int index, int size, int height, Object[] root, Object[] tail) {
        super(index, size);
        this.tail = tail;
        // The trie holds the full 32-element blocks before the last element: size - 1 rounded down
        // to a multiple of 32. Size 70 gives 64, so positions 64 to 69 are in the tail; size 64
        // gives 32.
        int rootSize = size - 1 & -32;
        // The trie iterator's start is clamped to the trie size, so a start inside the tail leaves
        // it at its end.
        if (index > rootSize) {
            index = rootSize;
        }

        this.trie = new TrieNodeIterator(root, index, rootSize, height);
    }

    public Object next() {
        if (this.hasNext()) {
            TrieNodeIterator trieIterator = this.trie;
            if (trieIterator.hasNext()) {
                int current = this.index;
                this.index = current + 1;
                return trieIterator.next();
            } else {
                int current = this.index;
                Object[] tailArray = this.tail;
                // Subtracting the trie iterator's position maps the list index into the tail. For
                // example, position 64 and index 66 read tail[2].
                int tailIndex = current - trieIterator.position;
                this.index = current + 1;
                return tailArray[tailIndex];
            }
        } else {
            PopupItemBinder.throwNoSuchElement();
            return null;
        }
    }

    public Object previous() {
        if (this.hasPrevious()) {
            int current = this.index;
            TrieNodeIterator trieIterator = this.trie;
            // An index past the trie iterator's position still lies in the tail, so the previous
            // element is read there; otherwise the trie iterator steps back.
            if (current > trieIterator.position) {
                Object[] tailArray = this.tail;
                int previousIndex = current - 1;
                this.index = previousIndex;
                return tailArray[previousIndex - trieIterator.position];
            } else {
                this.index = current - 1;
                return trieIterator.previous();
            }
        } else {
            PopupItemBinder.throwNoSuchElement();
            return null;
        }
    }
}
