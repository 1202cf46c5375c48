/*
 * Walks a MutableMap's keys or values, or an ActivityRefRegistry's elements array, by position,
 * with the mode byte choosing the source: 0 reads keys, 1 reads values and any other value reads
 * the registry array. The size is captured at construction and reduced by each remove(), so
 * hasNext compares index against that cached count rather than the live container. Each remove()
 * must follow a next(), and it steps index back by one.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator implements Iterator, ReadOnlyMarker {

    public byte mode;
    /**
     * Set by next() and cleared by remove(), so a second remove() without another next() reaches
     * ErrorReporter.fail.
     */
    public boolean canRemove;

    public int index, size;

    public Object source;

    public ElementIterator(int size) {
        this.size = size;
    }

    /**
     * Every branch stores the map the same way; mode alone later decides whether next() reads keys
     * or values.
     */
    public ElementIterator(MutableMap map, byte mode) {
        this(map.size);
        this.mode = mode;
        switch ( mode ) {
            case 1:
                source = map;
                return;
            default:
                source = map;
                return;
        }
    }

    public ElementIterator(ActivityRefRegistry array) {
        this(array.size);
        mode = 2;
        source = array;
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final Object next() {
        // When the elements are used up, throwNoSuchElement is called; the null return is reached
        // only if that call returns.
        if ( hasNext() ) {
            int index = this.index;
            byte mode = this.mode;
            Object holder = source;
            Object result;
            switch (mode) {
                default:
                    result = ((ActivityRefRegistry) holder).elements[index];
                    break;
                case 0:
                    result = ((MutableMap) holder).keyAt( index );
                    break;
                case 1:
                    result = ((MutableMap) holder).valueAt( index );
                    break;
            }
            this.index++;
            canRemove = true;
            return result;
        }
        PopupItemBinder.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if ( canRemove ) {
            // Example: after next() has read position 2, index is 3; remove() deletes position 2,
            // sets index back to 2 and size from 5 to 4, so the next call to next() reads position
            // 2 again.
            int previous = index - 1;
            index = previous;
            byte mode = this.mode;
            Object holder = source;
            switch (mode) {
                default:
                    ((ActivityRefRegistry) holder).removeAt(previous);
                    break;
                case 0:
                    ((MutableMap) holder).removeAt( previous );
                    break;
                case 1:
                    ((MutableMap) holder).removeAt( previous );
                    break;
            }
            size--;
            canRemove = false;
            return;
        }
        ErrorReporter.fail("Call next() before removing an element.");
    }
}
