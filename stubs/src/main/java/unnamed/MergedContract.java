/*
 * Stand-in for the lazy-layout interfaces that VariantHolder (kinds 9 and 10, Compose's lazy list
 * item provider and its prefetch and beyond-bounds state) implements in one: the visible range
 * and its offsets, the item count, keys and indices, the density, nested prefetch and the
 * total sizes, as the lazy list's layout info gives them.
 */
package unnamed;

import java.util.List;

public interface MergedContract {
    int getEndIndexOffset();

    int getLastIndex();

    int getStartIndexOffset();

    void getStartOffsetIndex(int[] offsets);

    void getStartOffset(int[] offsets);

    void getTrailingOffset(int[] offsets);

    int getCount();

    Object getItem(int index);

    int getItemIndex(int index);

    DensityScope getDensity();

    List getItemsInRange(int index, IndexCallback callback);

    int getGroupSize(int index);

    void getEndOffset(int[] offsets);

    int getTotal();

    int getTotalCount();

    boolean hasItems();
}
