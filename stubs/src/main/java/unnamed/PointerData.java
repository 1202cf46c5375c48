/*
 * Stand-in for androidx.compose.ui.input.pointer.PointerInputEventData (Compose internal): one
 * pointer of a platform event, positions packed as Offset longs.
 */
package unnamed;

import java.util.List;

public final class PointerData {
    public long id;
    public long uptime;
    public long position;
    public long screenPosition;
    public long originalPosition;
    public boolean down;
    public float pressure;
    public int type;
    public boolean activeHover;
    public List history;
    public long scrollDelta;
    public Object gestureInfo;
}
