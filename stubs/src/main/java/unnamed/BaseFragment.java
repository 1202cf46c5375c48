/*
 * Stand-in for a class the shrunk build merged several libraries' code into: the base of
 * AndroidSVG's text visitors (processText, drawSegment; SvgTextMeasurer, TextRunDrawer) and of
 * Compose's sheet fragment, with Kotlin's clamping helpers (coerceIn, here clampInt, clampFloat,
 * clamp) and Compose's modifier materializing for compiled composable lambdas (materialize, wrap:
 * ComposedModifierKt.materialize on the real composer).
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public abstract class BaseFragment {
    /** One run of text the visitor is handed; nothing by default. */
    public void processText(String text) {
    }

    /** One segment of text to draw; nothing by default. */
    public void drawSegment(String text) {
    }

    public static Modifier2 materialize(UiComposer composer, Modifier2 modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static Modifier2 wrap(UiComposer composer, Modifier2 modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Comparable coerceIn(float value, ClosedFloatingPointRange range) {
        return RangesKt.coerceIn((Comparable) Float.valueOf(value), range);
    }
}
