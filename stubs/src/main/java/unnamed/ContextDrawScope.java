/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope as the shrunk build compiled it
 * (the name DrawScope is another stand-in's): getDrawContext gives the state the scope draws with,
 * and drawRect is drawRect with a brush (its default-argument form), drawn on the platform canvas
 * of a content draw scope.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public interface ContextDrawScope {
    DrawTarget getDrawContext();

    /**
     * Fills a rectangle with the brush. mask bits 1 to 5 mark topLeft, size, alpha, style and the
     * colour filter as left to their defaults (origin, the whole scope, opaque, fill, none);
     * blendMode is Compose's BlendMode number (6 is DstIn).
     */
    static void drawRect(DrawScope2 scope, GradientBrush brush, long topLeft, long size, float alpha, Object style,
                   int blendMode, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        if ((mask & 4) != 0) {
            long full = scope.getSize();
            size = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (full >> 32)) - left) << 32)
                    | (Float.floatToRawIntBits(Float.intBitsToFloat((int) full) - top) & 0xffffffffL);
        }
        if ((mask & 8) != 0) {
            alpha = 1.0F;
        }
        Canvas canvas = scope.drawContext().canvas().nativeCanvas;
        if (canvas == null) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(brush.toShader());
        paint.setAlpha(Math.round(alpha * 255.0F));
        if (blendMode == 6) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        }
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        canvas.drawRect(left, top, left + width, top + height, paint);
    }
}
