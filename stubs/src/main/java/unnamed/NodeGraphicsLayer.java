/* Stand-in for androidx.compose.ui.graphics.layer.GraphicsLayer under the name some nodes keep it by. */
package unnamed;

public class NodeGraphicsLayer extends GraphicsLayer {
}
