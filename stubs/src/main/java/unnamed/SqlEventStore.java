/*
 * Stand-in for datatransport's SQLiteEventStore as its factory (VariantHolder) builds it: the
 * wall and uptime clocks, the database helper, the package name and the store's limits.
 */
package unnamed;

public final class SqlEventStore {
    public final TickSource wallClock;
    public final UptimeSource uptimeClock;
    public final EventDatabase database;
    public final SchemaConfig packageName;
    public final StoreConfig config;

    public SqlEventStore(TickSource wallClock, UptimeSource uptimeClock, EventDatabase database,
            SchemaConfig packageName, StoreConfig config) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.database = database;
        this.packageName = packageName;
        this.config = config;
    }
}
