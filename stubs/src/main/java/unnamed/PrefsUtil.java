/*
 * Stand-in for the getOrDefault helper Firebase's heartbeat storage reads its DataStore
 * preferences with: the stored value, or the default when the key is absent.
 */
package unnamed;

public final class PrefsUtil {
    private PrefsUtil() {
    }

    public static Object getOrDefault(MutablePrefs prefs, PrefKey key, Object defaultValue) {
        Object value = prefs.get(key);
        return value != null ? value : defaultValue;
    }
}
