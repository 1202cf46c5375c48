/*
 * Stand-in for androidx.compose.ui.graphics.layer.GraphicsLayer as a value a DrawTarget keeps and
 * hands back; no member of it is called.
 */
package unnamed;

public class LayerHandle {
}
