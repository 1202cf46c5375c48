/*
 * Hands a start time (epoch seconds) to a ServerTimeSync on its handler's thread; kind 1 marks it
 * as read from the config rather than from a sync.
 */
package unnamed;

public final class TrackerValueRunnable implements Runnable {
    public final byte kind;
    public final long value;
    public final ServerTimeSync tracker;

    public TrackerValueRunnable(byte kind, long value, ServerTimeSync tracker) {
        this.kind = kind;
        this.value = value;
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        tracker.applyExpiry(kind != 1, value);
    }
}
