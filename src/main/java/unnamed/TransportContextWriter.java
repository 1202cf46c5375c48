/*
 * Holds a millisecond timestamp and one owner object, and serves two roles depending on the
 * constructor. Built from a ContextKey, apply upserts a transport_contexts row. Built from an
 * UpdatePageController, scheduleUpdate posts a delayed UpdateTask. Calling the other role's method
 * fails with ClassCastException.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class TransportContextWriter implements Mapper, SearchTask {
    public final long nextRequestMs;
    public final Object context;

    public TransportContextWriter(long j, ContextKey contextKey) {
        this.nextRequestMs = j;
        this.context = contextKey;
    }

    @Override
    public final void scheduleUpdate(String str, boolean z, boolean z2) {
        UpdatePageController controller = (UpdatePageController) this.context;
        controller.downloadRequested = false;
        // The delay tops up the time since nextRequestMs to 800 ms: a stamp 300 ms old gives 500
        // ms, and a stamp 1000 ms old gives max(0, -200) = 0.
        controller.handler.postDelayed(new UpdateTask(controller, z2, z, str), Math.max(0, 800 - (System.currentTimeMillis() - this.nextRequestMs)));
    }

    @Override
    public final Object apply(Object value) {
        ContextKey key = (ContextKey) this.context;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) value;
        long requestMs = this.nextRequestMs;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(requestMs));
        String str = key.backendName;
        Priority priority = key.priority;
        String[] strArr = {str, String.valueOf(PriorityMapper.toInt(priority))};
        // Updates first; when no row matches the backend name and priority, the key columns are
        // added and a new row is inserted instead.
        if (sQLiteDatabase.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", strArr) < 1) {
            contentValues.put("backend_name", str);
            contentValues.put("priority", Integer.valueOf(PriorityMapper.toInt(priority)));
            sQLiteDatabase.insert("transport_contexts", (String) null, contentValues);
        }
        return null;
    }

    public TransportContextWriter(UpdatePageController updatePageController, long j) {
        this.context = updatePageController;
        this.nextRequestMs = j;
    }
}
