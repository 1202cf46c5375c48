/*
 * Stand-in for a media3 video view's holder of its video size listener: listener is told each new
 * video size.
 */
package unnamed;

public final class CurveView {
    public final Listener listener;

    public CurveView(Listener listener) {
        this.listener = listener;
    }

    /** Told the new video size. */
    public interface Listener {
        void onLayoutSpec(LayoutSpec spec);
    }
}
