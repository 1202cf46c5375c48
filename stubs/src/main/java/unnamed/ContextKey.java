/*
 * Stand-in for datatransport's TransportContext (datatransport is not in the build): the backend
 * events go to, with their extras and priority; withPriority is the same context at another
 * priority.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ContextKey {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public ContextKey(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public ContextKey withPriority(Priority priority) {
        return new ContextKey(backendName, extras, priority);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ContextKey)) {
            return false;
        }
        ContextKey other = (ContextKey) obj;
        return backendName.equals(other.backendName) && Arrays.equals(extras, other.extras) && priority == other.priority;
    }

    @Override
    public int hashCode() {
        return Objects.hash(backendName, priority) * 31 + Arrays.hashCode(extras);
    }
}
