/*
 * Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope: places placeables inside a
 * parent of parentWidth, mirroring relative placements when the layout direction is right to
 * left. toPx rounds a dp value to whole pixels with the density. batching is set while a block
 * places a list of items.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public class PlacementContext {
    public int parentWidth;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public float density = 1.0f;
    public boolean batching;

    public int toPx(float dp) {
        return Math.round(dp * density);
    }

    private static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    public static void place(PlacementContext context, PlaceableItem placeable, int x, int y) {
        placeable.placeAt(pack(x, y), 0.0f, null);
    }

    public static void placeRelative(PlacementContext context, PlaceableItem placeable, int x, int y) {
        if (context.layoutDirection == LayoutDirection.Rtl) {
            x = context.parentWidth - placeable.w - x;
        }
        placeable.placeAt(pack(x, y), 0.0f, null);
    }

    public static void placeWithLayer(PlacementContext context, PlaceableItem placeable, ActionCallback2 layerBlock) {
        placeable.placeAt(0L, 0.0f, layerBlock);
    }

    /** mask is the default-argument mask of the Kotlin call and is not read. */
    public static void placeWithLayerAt(PlacementContext context, PlaceableItem placeable, long position,
                                        ActionCallback2 layerBlock, int mask) {
        placeable.placeAt(position, 0.0f, layerBlock);
    }
}
