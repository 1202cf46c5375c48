/*
 * Stand-in for kotlin-reflect's MemberScope.Empty (kotlin-reflect is not in the build): the scope
 * with no members, shared as EMPTY; every query answers with nothing.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public final class Absent implements OwnerType {
    public static final Absent EMPTY = new Absent();

    private Absent() {
    }

    @Override
    public final Set getKeys() {
        return Collections.emptySet();
    }

    @Override
    public final Collection findMatches(KindFilter filter, ActionCallback2 predicate) {
        return Collections.emptyList();
    }

    @Override
    public final Set getNames() {
        return Collections.emptySet();
    }

    @Override
    public final Collection findItems(Name name, int pos) {
        return Collections.emptyList();
    }

    @Override
    public final TypeBase findItem(Name name, int pos) {
        return null;
    }

    @Override
    public final Set getValues() {
        return Collections.emptySet();
    }

    @Override
    public final Collection findAll(Name name, int pos) {
        return Collections.emptyList();
    }
}
