/*
 * Lays out a row of already measured items from a starting offset, one after another along the
 * main axis, and records where each one starts. invoke receives a PlacementHost and makes two
 * passes over the items. The first pass stores each item's start offset and width in the positions
 * map under the key at the same index in keys, so keys must hold at least as many entries as
 * items. The second pass places each item at its running offset, centred across the width field.
 * It returns Unit, which lets it stand in as a Kotlin lambda.
 */
package unnamed;

import com.github.lanvadex.nativeutil.NativeStrings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class ChartLayoutFunction implements ActionCallback2 {
    public final float startOffset;
    public final int width;
    public final ArrayList items;
    public final Map positions;
    public final List keys;

    public ChartLayoutFunction(float f, ArrayList arrayList, Map mutableMap, List list, int i) {
        this.startOffset = f;
        this.items = arrayList;
        this.positions = mutableMap;
        this.keys = list;
        this.width = i;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementHost layout = (PlacementHost) obj;
        NativeStrings.getString(-332703873309915583L);
        Iterator it = this.items.iterator();
        int index = 0;
        float offset = this.startOffset;
        while (it.hasNext()) {
            Object next = it.next();
            int newIndex = index + 1;
            // index only turns negative if it overflows past Integer.MAX_VALUE, and that case is
            // handed to throwIndexOverflow.
            if (index < 0) {
                CollectionsUtil.throwIndexOverflow();
                throw null;
            }
            PlacedItem removedItem = (PlacedItem) next;
            String itemKey = ((GroupItem) this.keys.get(index)).key;
            Float start = Float.valueOf(offset);
            Float size = Float.valueOf(removedItem.width);
            // For example, with startOffset 10 and item widths 30 and 20, the map gets (10, 30)
            // for the first key and (40, 20) for the second.
            this.positions.put(itemKey, new ClassDataHolder(start, size));
            offset += removedItem.width;
            index = newIndex;
        }
        float a = this.startOffset;
        Iterator it2 = this.items.iterator();
        while (it2.hasNext()) {
            PlacedItem place = (PlacedItem) it2.next();
            int ai = BaseState.roundToInt(a);
            // Centres the item across the width field. For example, width 50 and item height 20
            // give 15, and an odd remainder is settled by roundToInt.
            int X = BaseState.roundToInt((this.width - place.height) / 2.0f);
            PlacementHost.placeItem(layout, place, ai, X);
            a += place.width;
        }
        return Unit.INSTANCE;
    }
}
