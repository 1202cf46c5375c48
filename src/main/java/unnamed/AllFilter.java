/*
 * Combines a list of filters with AND logic: matches succeeds only when every filter matches,
 * while the collect methods gather results from all of them. toString returns name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AllFilter implements Filter2 {
    public final List filters;

    public AllFilter(List list, String str) {
        this.filters = list;
        this.name = str;
        list.size();
        CollectionOps.toSet(list).size();
    }

    @Override // unnamed.Filter2
    public final void collectInto(MutableMapping input, ArrayList destination) {
        for (Filter2 filter : (List<Filter2>) this.filters) {
            ThemeColors.collectInto(filter, input, destination);
        }
    }

    @Override // unnamed.Filter2
    public final Collection collectAll(MutableMapping input, ActionCallback2 actionCallback) {
        // The HashSet drops results returned by more than one filter, so the collection has no
        // duplicates and no fixed order.
        HashSet hashSet = new HashSet();
        for (Filter2 filter : (List<Filter2>) this.filters) {
            hashSet.addAll(filter.collectAll(input, actionCallback));
        }
        return hashSet;
    }

    public final String name;

    @Override // unnamed.Filter2
    public final boolean matches(MutableMapping input) {
        List list = this.filters;
        // An empty filter list matches every input.
        if (list.isEmpty()) {
            return true;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Stops at the first filter that fails.
            if (!ThemeColors.matches((Filter2) it.next(), input)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.name;
    }
}
