/*
 * Stand-in for kotlin.collections.ArrayAsCollection (what Array.toMutableList wraps the array in),
 * which is not visible outside the Kotlin standard library; hands on to Arrays.asList.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class nl extends AbstractCollection<Object> {
    private final List<Object> values;

    public nl(Object[] values, boolean isVarargs) {
        this.values = Arrays.asList(values);
    }

    @Override
    public Iterator<Object> iterator() {
        return values.iterator();
    }

    @Override
    public int size() {
        return values.size();
    }
}
