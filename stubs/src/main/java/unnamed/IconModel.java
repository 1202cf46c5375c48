/*
 * Stand-in for the icon a restartable icon composable draws: its painter.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

public class IconModel {
    public final Painter painter;

    public IconModel(Painter painter) {
        this.painter = painter;
    }
}
