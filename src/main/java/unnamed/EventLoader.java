/*
 * Runs one of two queries against the database passed to apply, with kind choosing which. Kind 0
 * answers whether any event is stored for the given context. Any other kind loads up to the
 * configured maximum number of events, taking the context's own priority first and filling the
 * rest from other priorities. It then attaches each event's metadata rows before returning the
 * list.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Set;

public final class EventLoader implements Mapper {
    public final byte kind;
    public final EventDao store;
    public final ContextKey contextKey;

    public EventLoader(EventDao eventDao, ContextKey contextKey, byte b) {
        this.kind = b;
        this.store = eventDao;
        this.contextKey = contextKey;
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.kind;
        ContextKey contextKey = this.contextKey;
        EventDao eventDao = this.store;
        switch (b) {
            case 0: {
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                Long contextId = EventDao.getContextId(sQLiteDatabase, contextKey);
                Boolean result;
                // A context with no stored id has no events, so the query is skipped and false is
                // returned.
                if (contextId == null) {
                    result = Boolean.FALSE;
                } else {
                    Cursor rawQuery = eventDao.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                    try {
                        // moveToNext is true only when the LIMIT 1 query found a row, and the
                        // cursor is closed even if reading throws.
                        result = rawQuery.moveToNext();
                    } finally {
                        rawQuery.close();
                    }
                }
                return result;
            }
            default: {
                SQLiteDatabase sQLiteDatabase2 = (SQLiteDatabase) obj;
                StoreConfig config = eventDao.config;
                ArrayList h = eventDao.loadEvents(sQLiteDatabase2, contextKey, config.maxEvents);
                // Each other priority is asked only for the remaining capacity. For example, with
                // maxEvents 100 and 70 events loaded, the next priority gets at most 30, and the
                // loop stops once the limit is reached.
                for (Priority priority : Priority.values()) {
                    if (priority != contextKey.priority) {
                        int i = config.maxEvents - h.size();
                        if (i <= 0) {
                            break;
                        }
                        h.addAll(eventDao.loadEvents(sQLiteDatabase2, contextKey.withPriority(priority), i));
                    }
                }
                HashMap hashMap = new HashMap();
                // Builds an IN clause from the loaded ids; for example, ids 4, 9 and 12 give
                // event_id IN (4,9,12).
                StringBuilder sb = new StringBuilder("event_id IN (");
                for (int i2 = 0; i2 < h.size(); i2++) {
                    sb.append(((PersistedEvent) h.get(i2)).id);
                    if (i2 < h.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                Cursor query = sQLiteDatabase2.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
                try {
                    while (query.moveToNext()) {
                        long j = query.getLong(0);
                        // Metadata rows are grouped into one set per event id.
                        Set set = (Set) hashMap.get(j);
                        if (set == null) {
                            set = new HashSet();
                            hashMap.put(j, set);
                        }
                        set.add(new MetadataEntry(query.getString(1), query.getString(2)));
                    }
                } finally {
                    query.close();
                }
                ListIterator listIterator = h.listIterator();
                while (listIterator.hasNext()) {
                    PersistedEvent persistedEvent = (PersistedEvent) listIterator.next();
                    long j2 = persistedEvent.id;
                    // Events with metadata are rebuilt through toBuilder and replaced in place,
                    // keeping the same id and context. Events without metadata are left unchanged.
                    if (hashMap.containsKey(j2)) {
                        ShapeAppearanceBuilder builder = persistedEvent.event.toBuilder();
                        for (MetadataEntry entry : (Set<MetadataEntry>) hashMap.get(j2)) {
                            builder.addMetadata(entry.name, entry.value);
                        }
                        ContextKey eventContext = persistedEvent.context;
                        EventRecord record = builder.build();
                        listIterator.set(new PersistedEvent(j2, eventContext, record));
                    }
                }
                return h;
            }
        }
    }
}
