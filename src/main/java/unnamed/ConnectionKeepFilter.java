/*
 * Tests connection ids against the set of ids the core reported in this pass. Kind 1 answers true
 * for an id that is not in the set, so removeIf drops cache entries of connections that are gone.
 */
package unnamed;

import java.util.Set;
import java.util.function.Predicate;

public final class ConnectionKeepFilter implements Predicate {
    public final Set seen;
    public final byte kind;

    public ConnectionKeepFilter(Set seen, byte kind) {
        this.seen = seen;
        this.kind = kind;
    }

    @Override
    public boolean test(Object id) {
        return !seen.contains(id);
    }
}
