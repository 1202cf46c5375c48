/*
 * Stand-in for an entry of a library's array-backed stack (ArrayStack): a value and the depth it
 * was pushed at.
 */
package unnamed;

public final class StackEntry {
    public final Object value;
    public final int depth;

    public StackEntry(Object value, int depth) {
        this.value = value;
        this.depth = depth;
    }
}
