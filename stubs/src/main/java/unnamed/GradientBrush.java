/*
 * Stand-in for androidx.compose.ui.graphics.LinearGradient: colours (ColorValue) and their stop
 * offsets, and the start and end points packed as two floats (x high, y low). toShader makes the
 * platform linear gradient for them.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import java.util.List;

public final class GradientBrush {
    public final List colors;
    public final List offsets;
    public final long start;
    public final long end;

    public GradientBrush(List colors, List offsets, long start, long end) {
        this.colors = colors;
        this.offsets = offsets;
        this.start = start;
        this.end = end;
    }

    private static float x(long point) {
        return Float.intBitsToFloat((int) (point >> 32));
    }

    private static float y(long point) {
        return Float.intBitsToFloat((int) point);
    }

    public Shader toShader() {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = ((ColorValue) colors.get(i)).toArgb();
        }
        float[] stops = null;
        if (offsets != null) {
            stops = new float[offsets.size()];
            for (int i = 0; i < stops.length; i++) {
                stops[i] = ((Number) offsets.get(i)).floatValue();
            }
        }
        return new LinearGradient(x(start), y(start), x(end), y(end), argb, stops, Shader.TileMode.CLAMP);
    }
}
