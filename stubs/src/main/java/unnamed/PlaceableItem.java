/*
 * Stand-in for androidx.compose.ui.layout.Placeable: its measured width (w) and height (x), and
 * where it was last placed: the packed int offset (x high, y low), its z-index and the layer
 * block it was placed with (null when placed without a layer).
 */
package unnamed;

public class PlaceableItem {
    public int w;
    public int x;
    public long position;
    public float zIndex;
    public ActionCallback2 layerBlock;
    public boolean placed;

    public PlaceableItem(int width, int height) {
        this.w = width;
        this.x = height;
    }

    public void placeAt(long position, float zIndex, ActionCallback2 layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
        this.placed = true;
    }
}
