/* Stand-in for the immutable int set media3 keeps restricted track types in: typeIterator walks them. */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class IntCollection {
    public final Set<Integer> values = new LinkedHashSet<>();

    public Iterator typeIterator() {
        return values.iterator();
    }
}
