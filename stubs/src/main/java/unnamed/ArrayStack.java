/*
 * Stand-in for a library's array-backed stack (the shrunk build's name): entries go into the
 * array it was made with, which doubles when full.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayStack {
    public StackEntry[] entries;
    public int size;

    public ArrayStack(StackEntry[] entries) {
        this.entries = entries;
    }

    public final void push(StackEntry entry) {
        if (size == entries.length) {
            entries = Arrays.copyOf(entries, Math.max(1, size * 2));
        }
        entries[size++] = entry;
    }

    public final StackEntry pop() {
        if (size == 0) {
            return null;
        }
        StackEntry entry = entries[--size];
        entries[size] = null;
        return entry;
    }
}
