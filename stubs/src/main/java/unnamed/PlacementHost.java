/*
 * Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope under the name a layout lambda
 * gets it by: placeItem places an item relative to the layout direction, as PlacementContext does.
 */
package unnamed;

public class PlacementHost extends PlacementContext {
    public static void placeItem(PlacementHost host, PlacedItem item, int x, int y) {
        PlacementContext.placeRelative(host, item, x, y);
    }
}
