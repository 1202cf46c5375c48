/*
 * Stand-in for androidx.compose.ui.input.pointer.PointerInputChangeEventProducer.PointerInputData
 * (Compose internal): the last uptime, screen position and down state kept for a pointer.
 */
package unnamed;

public final class PreviousPointer {
    public final long uptime;
    public final long screenPosition;
    public final boolean down;

    public PreviousPointer(long uptime, long screenPosition, boolean down) {
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.down = down;
    }
}
