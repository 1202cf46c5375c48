/*
 * Stand-in for a datatransport object that holds the event store (datatransport is not in the
 * build); store is that SQLiteEventStore (an EventDao).
 */
package unnamed;

public class DatabaseHolder {
    public Object store;
}
