/*
 * Stand-in for the androidx.collection scatter-map helpers that a Compose multi-value map uses
 * (ScatterMap-backed MutableScatterMultiMap): newMap makes an empty map, addEntry files one more
 * value under a key (kept in a list) and removeEntries drops every value of a key.
 */
package unnamed;

import java.util.ArrayList;

public final class BaseState {
    private BaseState() {
    }

    public static SlotMap newMap() {
        return new SlotMap();
    }

    public static void addEntry(SlotMap map, Object key, Object value) {
        ArrayList entries = (ArrayList) map.get(key);
        if (entries == null) {
            entries = new ArrayList();
            map.put(key, entries);
        }
        entries.add(value);
    }

    public static void removeEntries(SlotMap map, Object key) {
        map.remove(key);
    }

    /** kotlin.math's roundToInt, merged into this class by the shrinker. */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
