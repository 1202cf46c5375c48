/*
 * Paints the shadow of an arc segment as a radial gradient. The gradient is stretched to the arc's
 * bounding oval under a given matrix, and the painter widens the bounds by the shadow size i for
 * non-negative sweeps.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class ArcShadowPainter extends TransformedDrawer {

    public final ArcPathSegment arcState;

    public ArcShadowPainter(ArcPathSegment arcPathSegment) {
        super();
        this.arcState = arcPathSegment;
    }

    @Override
    public final void draw(Matrix matrix, ShadowPaints shadowPaints, int i, Canvas canvas) {
        RectF tmpRect = ArcPathSegment.tmpRect;
        ArcPathSegment arcPathSegment = this.arcState;
        float f = arcPathSegment.startAngle;
        float f2 = arcPathSegment.sweepAngle;
        RectF rectF = new RectF(arcPathSegment.left, arcPathSegment.top, arcPathSegment.right, arcPathSegment.bottom);
        Paint paint = (Paint) shadowPaints.paint;
        // A negative sweep reverses the colour order and skips building the wedge path and
        // clipping.
        boolean z = f2 < 0.0f;
        Path path = (Path) shadowPaints.path;
        // COLORS and POSITIONS are static arrays shared through ShadowPaints, and every draw call
        // overwrites their middle entries.
        int[] iArr = ShadowPaints.COLORS;
        if (z) {
            iArr[0] = 0;
            iArr[1] = shadowPaints.colorC;
            iArr[2] = shadowPaints.colorB;
            iArr[3] = shadowPaints.colorA;
        } else {
            path.rewind();
            path.moveTo(rectF.centerX(), rectF.centerY());
            path.arcTo(rectF, f, f2);
            path.close();
            // A negative inset grows the rect by i on each side, so the gradient extends past the
            // arc.
            rectF.inset(-i, -i);
            iArr[0] = 0;
            iArr[1] = shadowPaints.colorA;
            iArr[2] = shadowPaints.colorB;
            iArr[3] = shadowPaints.colorC;
        }
        float width = rectF.width() / 2.0f;
        if (width <= 0.0f) {
            return;
        }
        // The gradient begins at this fraction of the radius. For example, with radius 50 and i
        // 10, f3 is 0.8 and the next stop is 0.9.
        float f3 = 1.0f - (i / width);
        float[] fArr = ShadowPaints.POSITIONS;
        fArr[1] = f3;
        fArr[2] = ((1.0f - f3) / 2.0f) + f3;
        paint.setShader(new RadialGradient(rectF.centerX(), rectF.centerY(), width, iArr, fArr, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        // The gradient is circular with radius width/2, so scaling y by height/width turns it into
        // the oval of the rect.
        canvas.scale(1.0f, rectF.height() / rectF.width());
        if (!z) {
            // DIFFERENCE clips out the wedge interior so that the gradient only shows outside the
            // arc.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, (Paint) shadowPaints.shadowPaint);
        }
        canvas.drawArc(rectF, f, f2, true, paint);
        canvas.restore();
    }
}
