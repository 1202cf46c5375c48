/*
 * Stand-in for a class of the shrunk build that merged datatransport's clocks with a tick
 * dispatcher's source, told apart by a kind: kind 1 is datatransport's WallTimeClock (getTime is
 * the wall-clock time in ms); state is the shared state that a tick source hands to the
 * dispatch (CallbackAdapter.dispatchTick).
 */
package unnamed;

public final class TickSource {
    public final byte kind;
    public Object state;

    public TickSource(byte kind) {
        this.kind = kind;
    }

    public TickSource(byte kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    public long getTime() {
        return System.currentTimeMillis();
    }
}
