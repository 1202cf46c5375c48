/*
 * Stand-in for Compose's nested prefetch scope (LazyLayoutPrefetchState's): count is how many
 * items to prefetch (-1 when not set), and add schedules the prefetch of one index, kept here in
 * order.
 */
package unnamed;

import java.util.ArrayList;

public class IndexCollector {
    public int count = -1;
    public final ArrayList<Integer> indices = new ArrayList<>();

    public void add(int index) {
        indices.add(index);
    }
}
