/*
 * Record of a weak reference, a map and a millisecond timestamp, all set once in the constructor.
 * The map is stored as given, not copied.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakMapEntry {
    public final WeakReference reference;
    public final Map entries;
    public final long timestampMs;

    public WeakMapEntry(final WeakReference reference, Map entries, final long timestampMs) {
        this.reference = reference;
        this.entries = entries;
        this.timestampMs = timestampMs;
    }
}
