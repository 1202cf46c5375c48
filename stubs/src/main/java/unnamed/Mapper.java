/*
 * Stand-in for datatransport's SQLiteEventStore.Function (Firebase/datatransport are not in the
 * build): a step run on the event database, apply taking the database and giving its result.
 */
package unnamed;

public interface Mapper {
    Object apply(Object value);
}
