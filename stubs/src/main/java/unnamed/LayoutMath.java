/*
 * Stand-in for the lazy list's size helper: totalSize is the main-axis size the visible items
 * span, from the first one's offset to the last one's end (0 when none is visible).
 */
package unnamed;

import java.util.List;

public final class LayoutMath {
    private LayoutMath() {
    }

    public static int totalSize(ListLayoutInfo info) {
        List items = info.visibleItems;
        if (items.isEmpty()) {
            return 0;
        }
        VisibleItem first = (VisibleItem) items.get(0);
        VisibleItem last = (VisibleItem) items.get(items.size() - 1);
        return last.offset + last.size - first.offset;
    }
}
