/*
 * Stand-in for DefaultItemAnimator's private MoveInfo (androidx.recyclerview): one queued move of
 * a holder's view from one position to another.
 */
package unnamed;

public final class MoveInfo {
    public ItemViewHolder holder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
