/*
 * Stand-in for a Compose placement block (merged with others, told apart by a kind): kind 0
 * places each placeable of its list at the origin of the placement context.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class PlacementBlock implements ActionCallback2 {
    public final List items;
    public final byte kind;

    public PlacementBlock(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        PlacementContext context = (PlacementContext) arg;
        if (kind == 0) {
            for (int i = 0; i < items.size(); i++) {
                Object item = items.get(i);
                if (item instanceof PlaceableItem) {
                    PlacementContext.place(context, (PlaceableItem) item, 0, 0);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
