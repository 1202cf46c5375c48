/*
 * Stand-in for androidx.datastore.preferences.core.MutablePreferences (DataStore is not in the
 * build): values by PrefKey; set with null removes the key, asMap is a read-only view.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class MutablePrefs {
    private final Map<PrefKey, Object> values = new LinkedHashMap<>();

    public Object get(PrefKey key) {
        return values.get(key);
    }

    public void set(PrefKey key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public Object remove(PrefKey key) {
        return values.remove(key);
    }

    public Map asMap() {
        return Collections.unmodifiableMap(values);
    }
}
