/*
 * Stand-in for com.google.firebase.components.LazySet (Firebase is not in the build): providers
 * added before the set is first read wait in queued; once resolved exists their values go
 * straight into it (TaskDispatcher kind 24).
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PendingQueue {
    public final Set<EventBatch> queued = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public volatile Set<Object> resolved;

    /**
     * The values, taking every queued provider's value the first time.
     */
    public synchronized Set<Object> get() {
        if (resolved == null) {
            Set<Object> values = Collections.newSetFromMap(new ConcurrentHashMap<>());
            for (EventBatch provider : queued) {
                values.add(provider.get());
            }
            queued.clear();
            resolved = values;
        }
        return Collections.unmodifiableSet(new HashSet<>(resolved));
    }
}
