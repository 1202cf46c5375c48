/*
 * Stand-in for androidx.compose.ui.graphics.Shape: createOutline gives the outline (a
 * RoundedOutline, or another outline object) for a packed size and layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface OutlineShape {
    Object createOutline(long size, LayoutDirection layoutDirection, DrawScope2 density);
}
