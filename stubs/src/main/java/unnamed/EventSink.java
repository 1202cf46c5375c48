/*
 * Stand-in for an interface of the shrunk build that two library callbacks were merged into:
 * Firebase's Deferred.DeferredHandler (registerSubscriber, called with the provider once it is
 * available) and datatransport's SynchronizationGuard.CriticalSection (runDatabaseTask, run inside
 * one database transaction).
 */
package unnamed;

public interface EventSink {
    void registerSubscriber(EventBatch provider);

    Object runDatabaseTask();
}
