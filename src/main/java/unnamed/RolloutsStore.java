package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The current rollout records. update replaces them and reports whether anything changed;
 * snapshot copies them for writing to disk. Callers hold the store's lock across both.
 */
public final class RolloutsStore {
    public final ArrayList<RolloutRecord> records = new ArrayList<>();

    public synchronized boolean update(List<RolloutRecord> newRecords) {
        if (records.equals(newRecords)) {
            return false;
        }
        records.clear();
        records.addAll(newRecords);
        return true;
    }

    public synchronized List<RolloutRecord> snapshot() {
        return new ArrayList<>(records);
    }
}
