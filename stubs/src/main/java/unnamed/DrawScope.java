/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope as the recovered code calls it:
 * drawContext gives the scope's draw context.
 */
package unnamed;

public interface DrawScope {
    DrawContextImpl drawContext();
}
