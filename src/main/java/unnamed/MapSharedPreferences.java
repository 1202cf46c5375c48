/*
 * SharedPreferences backed by an in-memory map that the store hands out for this preferences name.
 * Every read locks the store object while it looks up the map. Typed getters return a stored value
 * only when its boxed type matches exactly and otherwise return the caller's default. Changes go
 * through a SharedPreferencesEditor built around this instance, and listeners are kept in a map
 * guarded by its own lock.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MapSharedPreferences implements SharedPreferences {

    public final String name;
    public final Coroutine store;

    /**
     * Keyed and valued by the listener itself, so registering one twice keeps a single entry;
     * insertion order is preserved.
     */
    public final LinkedHashMap listeners = new LinkedHashMap();

    public MapSharedPreferences(Coroutine coroutine, String str) {
        this.store = coroutine;
        this.name = str;
    }

    public final Object getValue(String key) {
        var obj = store;
        // Looks up the map and reads from it while holding the store lock, so the read cannot
        // overlap other code that locks the same store.
        synchronized (obj) {
            var map = store.preferencesFor(name);
            return map.get(key);

        }
    }

    @Override
    public final boolean contains(String key) {
        boolean containsKey;
        var obj = store;
        synchronized (obj) {
            var preferences = store.preferencesFor(name);
            containsKey = preferences.containsKey(key);

        }
        return containsKey;
    }

    @Override
    public final android.content.SharedPreferences.Editor edit() {
        return new SharedPreferencesEditor(this);
    }

    @Override
    public final Map getAll() {
        HashMap preferences;
        var obj = store;
        synchronized (obj) {
            var preferences2 = store.preferencesFor(name);
            // The copy is made inside the lock, so the caller receives a snapshot it may keep and
            // modify.
            preferences = new HashMap(preferences2);
        }

        return preferences;
    }

    @Override
    public final boolean getBoolean(String key, boolean defValue) {
        var obj = getValue(key);
        // Types are not converted: with an Integer stored under the key, getLong returns defValue
        // rather than the number.
        return obj instanceof Boolean ? (Boolean) obj : defValue;
    }

    @Override
    public final float getFloat(String key, float defValue) {
        var obj = getValue(key);
        return obj instanceof Float ? (Float) obj : defValue;
    }

    @Override
    public final int getInt(String key, int defValue) {
        var obj = getValue(key);
        return obj instanceof Integer ? (Integer) obj : defValue;
    }

    @Override
    public final long getLong(String key, long defValue) {
        var obj = getValue(key);
        return obj instanceof Long ? (Long) obj : defValue;
    }

    @Override
    public final String getString(String key, String defValue) {
        var obj = getValue(key);
        return obj instanceof String ? (String) obj : defValue;
    }

    @Override
    public final Set getStringSet(String key, Set defValues) {
        var obj = getValue(key);
        // Returns a new HashSet, so changes the caller makes never reach the stored set.
        return obj instanceof Set ? new HashSet((Set<?>) obj) : defValues;
    }

    @Override
    public final void registerOnSharedPreferenceChangeListener(android.content.SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        synchronized (listeners) {
            listeners.put(onSharedPreferenceChangeListener, onSharedPreferenceChangeListener);

        }
    }

    @Override
    public final void unregisterOnSharedPreferenceChangeListener(android.content.SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        synchronized (listeners) {
            listeners.remove(onSharedPreferenceChangeListener);

        }
    }
}
