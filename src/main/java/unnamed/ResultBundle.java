/*
 * Groups a scope, an item list, a policy and a name into one holder with final fields; the list is
 * stored as given, and DEFAULT_FLAGS is always 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResultBundle {
    public static final int DEFAULT_FLAGS;
    public final Scope scope;
    public final List items;
    public final Policy policy;
    public final String name;

    static {
        DEFAULT_FLAGS = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public ResultBundle(Scope scope, List items, Policy policy, String name) {
        this.scope = scope;
        this.items = items;
        this.policy = policy;
        this.name = name;
    }
}
