/*
 * Work posted to a ServerTimeSync's handler, by kind: 2 reads the start time again from the
 * settings, any other kind asks for a fetch of the core's start time.
 */
package unnamed;

public final class TrackerRunnable implements Runnable {
    public final ServerTimeSync tracker;
    public final byte kind;

    public TrackerRunnable(ServerTimeSync tracker, byte kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            tracker.refreshFromSettings();
        } else {
            tracker.requestFetch();
        }
    }
}
