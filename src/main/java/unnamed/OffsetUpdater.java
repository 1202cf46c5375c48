/*
 * A callback that writes a computed volume boost into the PlaybackControls it receives. The value
 * is built from a fixed spacing, a fraction from MetricsSource and a float read from State, and
 * the callback returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.State;

import com.github.lanvadex.nativeutil.NativeStrings;

public final class OffsetUpdater implements ActionCallback2 {
    public final boolean alignStart;
    public final MetricsSource metrics;
    public final float spacing;
    public final State offset;

    public OffsetUpdater(boolean z, MetricsSource metricsSource, float f, State layoutParam) {
        this.alignStart = z;
        this.metrics = metricsSource;
        this.spacing = f;
        this.offset = layoutParam;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackControls controls = (PlaybackControls) obj;
        NativeStrings.getString(5085208174090588817L);
        boolean z = this.alignStart;
        MetricsSource measurable = this.metrics;
        float f = this.spacing;
        State layoutParams = this.offset;
        // With start alignment, fraction * spacing is added to the state value. Otherwise the
        // float in the position's high 32 bits loses (fraction + 1) * spacing, then the state
        // value is added. Example: 300 - (0.5 + 1) * 40 + 10 = 250.
        if (z) {
            controls.setVolumeBoost(ComposeUtils.getFloatValue(layoutParams) + (measurable.fraction() * f));
        } else {
            controls.setVolumeBoost((Float.intBitsToFloat((int) (controls.getPosition() >> 32)) - ((measurable.fraction() + 1.0f) * f)) + ComposeUtils.getFloatValue(layoutParams));
        }
        return UnitValue.INSTANCE;
    }
}
