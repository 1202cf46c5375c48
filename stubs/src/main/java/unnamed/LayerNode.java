/* Stand-in for Compose's SimpleGraphicsLayerModifier node: layerBlock applies its fixed layer properties. */
package unnamed;

public class LayerNode extends AbstractNode {
    public ActionCallback2 layerBlock;

    public LayerNode(ActionCallback2 layerBlock) {
        this.layerBlock = layerBlock;
    }
}
