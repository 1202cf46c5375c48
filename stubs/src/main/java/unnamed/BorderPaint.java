/*
 * Stand-in for the Compose paint a border is drawn with (androidx.compose.ui.graphics.Paint): the
 * Android paint behind it.
 */
package unnamed;

import android.graphics.Paint;

public class BorderPaint {
    public final Paint paint;

    public BorderPaint(Paint paint) {
        this.paint = paint;
    }
}
