/*
 * Stand-in for androidx.compose.runtime.snapshots.Snapshot: its id and the ids it must not see,
 * and its read observer (none here), which readObserver gives under its other name.
 */
package unnamed;

public abstract class StateRecord {
    public final int id;
    public final Object invalid;

    public StateRecord() {
        this(0, null);
    }

    public StateRecord(int id, Object invalid) {
        this.id = id;
        this.invalid = invalid;
    }

    public ActionCallback2 getReadObserver() {
        return null;
    }

    public final ActionCallback2 readObserver() {
        return getReadObserver();
    }
}
