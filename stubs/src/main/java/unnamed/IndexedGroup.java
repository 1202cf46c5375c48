/* Stand-in for a line of a Compose lazy grid (LazyGridSpanLayoutProvider.LineConfiguration): the index of its first item and the spans of its items. */
package unnamed;

import java.util.List;

public class IndexedGroup {
    public final int startIndex;
    public final List items;

    public IndexedGroup(int startIndex, List items) {
        this.startIndex = startIndex;
        this.items = items;
    }
}
