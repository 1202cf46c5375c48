/*
 * Stand-in for the layer state a Compose node records its content into: the graphics layer and
 * the layout coordinates it was last positioned at (null while not positioned).
 */
package unnamed;

public class LayerRecorder {
    public NodeGraphicsLayer layer = new NodeGraphicsLayer();
    public PositionedLayout coordinates;

    public void setCoordinates(PositionedLayout coordinates) {
        this.coordinates = coordinates;
    }
}
