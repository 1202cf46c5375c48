/*
 * Stand-in for the work datatransport's DefaultScheduler queues for an event (datatransport is
 * not in the build): kind 2 stores the event for its target, then has the work scheduler plan an
 * upload for that target.
 */
package unnamed;

public final class PersistTask implements Runnable {
    public final EventScheduler scheduler;
    public final TransportTarget target;
    public final EventPayload event;
    public final byte kind;

    public PersistTask(EventScheduler scheduler, TransportTarget target, EventPayload event, byte kind) {
        this.scheduler = scheduler;
        this.target = target;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (scheduler.store) {
            scheduler.store.add(new Object[]{target, event});
        }
        if (scheduler.workScheduler != null) {
            scheduler.workScheduler.schedule(target, 1, false);
        }
    }
}
