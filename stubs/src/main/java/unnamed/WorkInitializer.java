/*
 * Stand-in for datatransport's WorkInitializer: the executor, event store and work scheduler it
 * reschedules pending work with; VariantHolder (kind 18) builds it.
 */
package unnamed;

public final class WorkInitializer {
    public final TaskExecutor executor;
    public final WorkStore store;
    public final EventLog scheduler;

    public WorkInitializer(TaskExecutor executor, WorkStore store, EventLog scheduler) {
        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
    }
}
