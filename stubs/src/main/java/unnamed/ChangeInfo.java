/*
 * Stand-in for DefaultItemAnimator's private ChangeInfo (androidx.recyclerview): one queued change
 * that cross-fades an item's old holder into its new one, with the positions between which the
 * views move.
 */
package unnamed;

public final class ChangeInfo {
    public ItemViewHolder oldHolder;
    public ItemViewHolder newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
