/*
 * Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (Compose internal
 * constructor): a pointer's current and previous state, positions packed as Offset longs.
 */
package unnamed;

import java.util.List;

public final class PointerChange {
    public final long id;
    public final long uptime;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptime;
    public final long previousPosition;
    public final boolean previousPressed;
    public boolean consumed;
    public final int type;
    public final boolean activeHover;
    public final List history;
    public final long scrollDelta;
    public final long originalPosition;
    public final Object gestureInfo;

    public PointerChange(long id, long uptime, long position, boolean pressed, float pressure,
            long previousUptime, long previousPosition, boolean previousPressed, boolean consumed,
            int type, boolean activeHover, List history, long scrollDelta, long originalPosition,
            Object gestureInfo) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.consumed = consumed;
        this.type = type;
        this.activeHover = activeHover;
        this.history = history;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
        this.gestureInfo = gestureInfo;
    }
}
