/*
 * Stand-in for the nested scroll scope of Compose's ScrollingLogic: dispatch hands a scroll of
 * a packed offset (x float bits high, y low) from a source (1 is user input) to the scroll
 * callback, when one is set, and keeps the last one dispatched.
 */
package unnamed;

public class Updater {
    public ActionCallback2 onScroll;
    public int lastSource;
    public long lastOffset;
    /** The scrolling logic this scope dispatches into. */
    public ScrollLogic scrollLogic;

    public void dispatch(int source, long offset) {
        lastSource = source;
        lastOffset = offset;
        if (onScroll != null) {
            onScroll.invoke(offset);
        }
    }
}
