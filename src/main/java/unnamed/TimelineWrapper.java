/*
 * Passes window lookups to the wrapped source, then attaches its own stored WindowData to the
 * filled window.
 */
package unnamed;

public final class TimelineWrapper extends ItemSource {
    public final WindowData window;

    public TimelineWrapper(ChangeResult inner, WindowData window) {
        super(inner);
        this.window = window;
    }

    @Override
    public final WindowInfo getWindow(int windowIndex, WindowInfo dest, long positionMs) {
        // Runs first, so the WindowData set below is the last value written.
        super.getWindow(windowIndex, dest, positionMs);
        WindowDetails details = (dest.windowData = this.window).details;
        return dest;
    }
}
