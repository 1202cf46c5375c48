/*
 * Implements a Runnable that delivers a stored timestamp either as a start to an ActivityTracker
 * or as an end through a ScheduledChild's owner. Each constructor fixes the kind and rejects a
 * null target, so run only needs to switch on the kind.
 */
package unnamed;

import java.util.Objects;

public final class TimedRunnable2 implements Runnable {
    public final byte kind;
    public final long timestamp;
    public final BoundChildBase target;

    public TimedRunnable2(ActivityTracker tracker, long timestamp) {
        this.kind = 0;
        this.timestamp = timestamp;
        Objects.requireNonNull(tracker);
        this.target = tracker;
    }

    public TimedRunnable2(ScheduledChild child, long timestamp) {
        this.kind = 1;
        this.timestamp = timestamp;
        Objects.requireNonNull(child);
        this.target = child;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        long timestamp = this.timestamp;
        BoundChildBase target = this.target;
        // Kind 0 calls handleStart on the tracker. Any other kind looks up tracker J from the
        // child's gp6 owner, passes it to gp6.e before handleEnd, and then clears child.pending so
        // the child no longer shows a pending run.
        switch (kind) {
            case 0: {
                ((ActivityTracker) target).handleStart(timestamp);
                return;
            }
            default: {
                ScheduledChild child = (ScheduledChild) target;
                ActivityTracker tracker = ((gp6) child.owner).J;
                gp6.e(tracker);
                tracker.handleEnd(timestamp);
                child.pending = null;
                return;
            }
        }
    }
}
