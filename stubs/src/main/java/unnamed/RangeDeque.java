/*
 * Stand-in for kotlin.collections.ArrayDeque, whose ring buffer (elements, head) the recovered
 * code reads directly: a growable ring of elements starting at head; wrapIndex maps a logical
 * position past the end back into the buffer.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class RangeDeque {
    public Object[] elements = new Object[10];
    public int head;
    private int size;

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public int wrapIndex(int index) {
        return index >= elements.length ? index - elements.length : index;
    }

    public Object last() {
        if (size == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        return elements[wrapIndex(head + size - 1)];
    }

    public void addLast(Object element) {
        if (size == elements.length) {
            Object[] grown = new Object[elements.length * 2];
            for (int i = 0; i < size; i++) {
                grown[i] = elements[wrapIndex(head + i)];
            }
            elements = grown;
            head = 0;
        }
        elements[wrapIndex(head + size)] = element;
        size++;
    }

    public Object removeLast() {
        if (size == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        int index = wrapIndex(head + size - 1);
        Object element = elements[index];
        elements[index] = null;
        size--;
        return element;
    }
}
