/*
 * Draws the content first and then paints a horizontal gradient across the full width, fading
 * toward one or both edges. The fade is a 20-unit distance converted to pixels, capped at half the
 * width, and turned into a fraction of the width for the stop offsets. The flags choose the stop
 * layout: reversed fades the left edge, reversed with extended fades both edges, and neither fades
 * the right edge. A zero width or zero fade draws only the content.
 */
package unnamed;

import com.github.lanvadex.nativeutil.NativeStrings;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;

/**
 * Draws the content, then a horizontal gradient across its width whose stops depend on the two flags.
 */
public final class GradientKeyframeFunction implements ActionCallback2 {
    public final boolean reversed;
    public final boolean extended;

    public GradientKeyframeFunction(boolean reversed, boolean extended) {
        this.reversed = reversed;
        this.extended = extended;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope2 scope = (DrawScope2) obj;
        Float one = 1.0F;
        NativeStrings.getString(8652844291477996260L);
        scope.drawContent();
        // The width sits in the upper 32 bits of the packed size as float bits.
        float width = Float.intBitsToFloat((int) (scope.canvasScope.getSize() >> 32));
        Float zero = 0.0F;
        Unit unit = Unit.INSTANCE;
        if (!(width <= 0.0F)) {
            float fadeWidth = scope.toPx(20.0F);
            float half = width / 2.0F;
            // The cap keeps the two fades from crossing; for example, width 30 with a 40px fade is
            // cut to 15.
            if (fadeWidth > half) {
                fadeWidth = half;
            }
            if (!(fadeWidth <= 0.0F)) {
                // For example, width 200 with a 40px fade gives fraction 0.2, so a fade at both
                // edges places stops at 0, 0.2, 0.8 and 1.
                float fraction = BaseFragment.clampFloat(fadeWidth / width, 0.0F, 0.5F);
                ClassDataHolder[] stops;
                if (this.reversed) {
                    if (this.extended) {
                        stops = new ClassDataHolder[4];
                        stops[0] = new ClassDataHolder(zero, new ColorValue(0L));
                        stops[1] = new ClassDataHolder(fraction, new ColorValue(-72057594037927936L));
                        stops[2] = new ClassDataHolder(1.0F - fraction, new ColorValue(-72057594037927936L));
                        stops[3] = new ClassDataHolder(one, new ColorValue(0L));
                    } else {
                        stops = new ClassDataHolder[3];
                        stops[0] = new ClassDataHolder(zero, new ColorValue(0L));
                        stops[1] = new ClassDataHolder(fraction, new ColorValue(-72057594037927936L));
                        stops[2] = new ClassDataHolder(one, new ColorValue(-72057594037927936L));
                    }
                } else {
                    stops = new ClassDataHolder[3];
                    stops[0] = new ClassDataHolder(zero, new ColorValue(-72057594037927936L));
                    stops[1] = new ClassDataHolder(1.0F - fraction, new ColorValue(-72057594037927936L));
                    stops[2] = new ClassDataHolder(one, new ColorValue(0L));
                }
                ClassDataHolder[] copy = Arrays.copyOf(stops, stops.length);
                ClassDataHolder[] pairs = Arrays.copyOf(copy, copy.length);
                // The end point packs the width into the upper 32 bits and zero into the lower, so
                // the gradient runs along x from 0 to the full width.
                long end = (long) Float.floatToRawIntBits(width) << 32;
                int count = pairs.length;
                // Colours and offsets are split into two parallel lists in the same stop order,
                // which is the form GradientBrush takes.
                ArrayList colors = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    colors.add((ColorValue) pairs[i].second);
                }
                ArrayList offsets = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    offsets.add(Float.valueOf(((Number) pairs[i].first).floatValue()));
                }
                ContextDrawScope.drawRect(scope, new GradientBrush(colors, offsets, 0L, end), 0L, 0L, 0.0F, null, 6, 62);
                return unit;
            }
        }
        return unit;
    }
}
