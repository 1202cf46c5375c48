/*
 * Lookup contract for members: sets of keys, names and values, plus searches by name and position
 * or by filter.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface OwnerType {
    Absent EMPTY = Absent.EMPTY;

    Set getKeys();

    Collection findMatches(KindFilter filter, ActionCallback2 predicate);

    Set getNames();

    Collection findItems(Name name, int pos);

    TypeBase findItem(Name name, int pos);

    Set getValues();

    Collection findAll(Name name, int pos);
}
