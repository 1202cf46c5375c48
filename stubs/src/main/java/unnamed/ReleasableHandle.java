/*
 * Stand-in for androidx.compose.ui.layout.PinnableContainer and its PinnedHandle: a pin count that
 * a focused node keeps raised while it holds focus. retain raises it, release lowers it.
 */
package unnamed;

public class ReleasableHandle {
    public int pins;

    public void retain() {
        pins++;
    }

    public void release() {
        if (pins > 0) {
            pins--;
        }
    }
}
