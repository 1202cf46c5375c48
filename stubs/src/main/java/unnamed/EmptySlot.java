/*
 * Stand-in for a merged constant holder of the shrunk build, told apart by an id: it keeps the id
 * and the flag it was built with.
 */
package unnamed;

public final class EmptySlot {
    public final byte id;
    public final boolean flag;

    public EmptySlot(byte id, boolean flag) {
        this.id = id;
        this.flag = flag;
    }
}
