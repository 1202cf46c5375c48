/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under the name the shrunk build
 * gave it: h0 is getDrawContext, the state the scope draws with.
 */
package unnamed;

public interface eb1 {
    DrawTarget h0();
}
