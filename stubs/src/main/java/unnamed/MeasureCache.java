/*
 * Stand-in for the render effect (androidx.compose.ui.graphics.RenderEffect) that a painter
 * node's draw block may set and its graphics layer is drawn with; no member of it is called.
 */
package unnamed;

public class MeasureCache {
}
