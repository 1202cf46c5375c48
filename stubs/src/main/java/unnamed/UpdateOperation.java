/*
 * Stand-in for androidx.recyclerview.widget.AdapterHelper.UpdateOp (package-private in
 * RecyclerView): one queued adapter change, command 1 add, 2 remove, 4 update, 8 move.
 */
package unnamed;

public final class UpdateOperation {
    public byte command;
    public int positionStart;
    public int itemCount;
}
