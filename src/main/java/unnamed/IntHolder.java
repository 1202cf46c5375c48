/*
 * Holds one mutable int that callers read and write directly, starting at 0.
 */
package unnamed;

public final class IntHolder {
    public int value;

    public IntHolder() {
    }
}
