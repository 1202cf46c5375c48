/*
 * Stand-in for datatransport's EventStoreConfig, merged by the shrunk build with the provider
 * that hands it out (get() gives the config itself): the store's size limit, how many events one
 * load reads (maxEvents), the lock timeout and how old an event may get.
 */
package unnamed;

public final class StoreConfig {
    public final long maxStorageSizeInBytes;
    public final int maxEvents;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    public StoreConfig(long maxStorageSizeInBytes, int maxEvents, int criticalSectionEnterTimeoutMs,
            long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.maxEvents = maxEvents;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    public Object get() {
        return this;
    }
}
