/* Stand-in for androidx.compose.ui.layout.Placeable as a measure call gives it back. */
package unnamed;

public class Placeable extends PlaceableItem {
    public Placeable(int width, int height) {
        super(width, height);
    }
}
