/*
 * Stand-in for the tint a restartable icon composable draws with: the color filter applied to the
 * icon (null: untinted).
 */
package unnamed;

import androidx.compose.ui.graphics.ColorFilter;

public class IconTint {
    public final ColorFilter colorFilter;

    public IconTint(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }
}
