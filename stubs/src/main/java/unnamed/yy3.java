/* Stand-in for androidx.compose.ui.layout.Placeable under the name a measure call gives it back by. */
package unnamed;

public class yy3 extends PlaceableItem {
    public yy3(int width, int height) {
        super(width, height);
    }
}
