/*
 * Stand-in for androidx.compose.ui.graphics.AndroidPaint: nativePaint is the platform paint,
 * setStyle takes Compose's PaintingStyle (0 fill, 1 stroke) and setColor a Compose color in its
 * packed form (an sRGB color's ARGB in the high 32 bits).
 */
package unnamed;

import android.graphics.Paint;

public class PaintHolder {
    public final Object nativePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setStyle(int style) {
        ((Paint) nativePaint).setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void setColor(long color) {
        ((Paint) nativePaint).setColor((int) (color >>> 32));
    }
}
