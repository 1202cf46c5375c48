/*
 * Stand-in for androidx.compose.ui.graphics.GraphicsContext: creates graphics layers and
 * releases them. createGraphicsLayer and release are createLayer and releaseLayer under the
 * names other nodes use.
 */
package unnamed;

public class LayerManager {
    public static final LayerManager shared = new LayerManager();

    public NodeGraphicsLayer createGraphicsLayer() {
        return new NodeGraphicsLayer();
    }

    public void release(GraphicsLayer layer) {
        layer.release();
    }

    public GraphicsLayer createLayer() {
        return createGraphicsLayer();
    }

    public void releaseLayer(GraphicsLayer layer) {
        release(layer);
    }
}
