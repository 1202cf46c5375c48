/*
 * The state of a zoomable view: scaleAnimation is the animated scale that is drawn, targetScale
 * the scale a drag step last asked for (clamped into scaleRange), and launchScope the scope its
 * scale animations run in.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

public final class ZoomState {
    public final Emitter2 scaleAnimation;
    public final ClosedFloatingPointRange scaleRange;
    public final CoroutineScope launchScope;
    public float targetScale;

    public ZoomState(CoroutineScope launchScope, float minScale, float maxScale, float initialScale) {
        this.launchScope = launchScope;
        this.scaleRange = RangesKt.rangeTo(minScale, maxScale);
        this.scaleAnimation = new Emitter2(initialScale, 0.01f);
        this.targetScale = initialScale;
    }
}
