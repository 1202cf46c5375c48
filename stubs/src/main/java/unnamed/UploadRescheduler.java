/*
 * Stand-in for datatransport's WorkInitializer (datatransport is not in the build): after start
 * it reschedules an upload for every transport context that still has events; eventStore is the
 * event store and scheduler the work scheduler.
 */
package unnamed;

public final class UploadRescheduler {
    public final Object eventStore;
    public final Object scheduler;

    public UploadRescheduler(Object eventStore, Object scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }
}
