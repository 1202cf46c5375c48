/*
 * Stand-in for androidx.compose.ui.layout.Placeable under the name a layout lambda reads it by:
 * a PlaceableItem whose measured width and height are also kept as width and height.
 */
package unnamed;

public class PlacedItem extends PlaceableItem {
    public final int width;
    public final int height;

    public PlacedItem(int width, int height) {
        super(width, height);
        this.width = width;
        this.height = height;
    }
}
