/* Stand-in for Compose's BlockGraphicsLayerModifier node: layerBlock sets up the layer its content is placed with. */
package unnamed;

public class LayerModifierNode extends AbstractNode {
    public ActionCallback2 layerBlock;

    public LayerModifierNode(ActionCallback2 layerBlock) {
        this.layerBlock = layerBlock;
    }
}
