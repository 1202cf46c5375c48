/*
 * What closing a set of resources gave: one entry per resource closed, and whether only entries
 * that carry an error count as failures (strict) or any entry does.
 */
package unnamed;

import java.util.List;

public final class CloseResult {
    public final List entries;
    public final boolean strict;

    public CloseResult(List entries, boolean strict) {
        this.entries = entries;
        this.strict = strict;
    }
}
