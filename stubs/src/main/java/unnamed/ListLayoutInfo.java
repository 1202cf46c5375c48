/*
 * Stand-in for androidx.compose.foundation.lazy.LazyListLayoutInfo (the measure result) as the
 * recovered lazy list code reads its fields: the visible items with the ones composed before and
 * after them, how many extra items count as near the visible range (extraCount), the spacing
 * between items, the end padding, the viewport's start and end offsets, the density and the
 * constraints the items were measured with.
 */
package unnamed;

import java.util.List;

public final class ListLayoutInfo {
    public final List visibleItems;
    public final List leadingItems;
    public final List trailingItems;
    public final int extraCount;
    public final int spacing;
    public final int endPadding;
    public final int viewportStart;
    public final int viewportEnd;
    public final DensityScope density;
    public final long constraints;
    /** The layout info itself, as a read of the list state's layout-info state gives it. */
    public final ListLayoutInfo value = this;

    public ListLayoutInfo(List visibleItems, List leadingItems, List trailingItems, int extraCount, int spacing,
            int endPadding, int viewportStart, int viewportEnd, DensityScope density, long constraints) {
        this.visibleItems = visibleItems;
        this.leadingItems = leadingItems;
        this.trailingItems = trailingItems;
        this.extraCount = extraCount;
        this.spacing = spacing;
        this.endPadding = endPadding;
        this.viewportStart = viewportStart;
        this.viewportEnd = viewportEnd;
        this.density = density;
        this.constraints = constraints;
    }
}
