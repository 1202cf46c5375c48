/*
 * Stand-in for datatransport's SQLiteEventStore (datatransport is not in the build) with the
 * members the recovered code reaches: the database and the clock its time stamps come from.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class EventDao {
    public final SQLiteDatabase database;
    public final Clock clock;

    public EventDao(SQLiteDatabase database, Clock clock) {
        this.database = database;
        this.clock = clock;
    }

    public final SQLiteDatabase getDatabase() {
        return database;
    }

    /** Stand-in for datatransport's Clock: the current time in milliseconds. */
    public interface Clock {
        long getTime();
    }
}
