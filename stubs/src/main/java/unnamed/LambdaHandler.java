/*
 * Stand-in for the lambdas a Compose painter node keeps (merged in the shrunk build, told apart
 * by a kind). Kind 2 is the node's layer block: given a graphics layer it sets the layer's alpha
 * from the node's animated alpha, given a draw scope it draws the node's layer there when the
 * node has one. Kinds 0 and 1 have no effect here.
 */
package unnamed;

import kotlin.Unit;

public final class LambdaHandler implements ActionCallback2 {
    public final ContentPainterNode node;
    public final byte kind;

    public LambdaHandler(ContentPainterNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 2) {
            if (arg instanceof GraphicsLayer) {
                ((GraphicsLayer) arg).g(node.animatedAlpha.getFloatValue());
            } else if (arg instanceof DrawScope2 && node.graphicsLayer != null) {
                AttrResolver.drawLayer((DrawScope2) arg, node.graphicsLayer);
            }
        }
        return Unit.INSTANCE;
    }
}
