/*
 * Stand-in for Firebase's HeartBeatInfoStorage (Firebase is not in the build), the store the
 * heartbeat branch records dates in: each user agent's key holds the set of dates it was seen on,
 * countKey the number of stored dates and lastKey the last date stored. findKey gives the key whose
 * set holds a date, and removeEntry takes the date out of that set (dropping the key once empty).
 */
package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class HistoryStore {
    public static final PrefKey countKey = new PrefKey("fire-count");
    public static final PrefKey lastKey = new PrefKey("last-used-date");

    private HistoryStore() {
    }

    public static PrefKey findKey(MutablePrefs prefs, String date) {
        for (Object item : prefs.asMap().entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (entry.getValue() instanceof Set && ((Set) entry.getValue()).contains(date)) {
                return (PrefKey) entry.getKey();
            }
        }
        return null;
    }

    public static void removeEntry(MutablePrefs prefs, String date) {
        PrefKey key = findKey(prefs, date);
        if (key == null) {
            return;
        }
        Set dates = new HashSet((Set) PrefsUtil.getOrDefault(prefs, key, new HashSet()));
        dates.remove(date);
        prefs.set(key, dates.isEmpty() ? null : dates);
    }
}
