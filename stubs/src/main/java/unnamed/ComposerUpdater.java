/*
 * Stand-in for androidx.compose.runtime.Updater as compiled composable lambdas call it: set hands
 * the setter and value to the composer for the current node, and applyPending marks that node
 * updated (NodeUpdater). of and create are Compose's Animatable(initialValue, visibilityThreshold)
 * for floats, which the shrinker put in the same class (Emitter2).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposerUpdater {
    private ComposerUpdater() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set(Function2 setter, UiComposer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void applyPending(UiComposer composer) {
        NodeUpdater.markUpdated(composer);
    }

    /**
     * The composite key hash step of a compiled node: set has already applied the hash to the
     * current node, so nothing is left to do here.
     */
    public static void initKeyHash(UiComposer composer) {
    }

    public static Emitter2 of(float initialValue, float visibilityThreshold) {
        return new Emitter2(initialValue, visibilityThreshold);
    }

    public static Emitter2 create(float initialValue, float visibilityThreshold) {
        return new Emitter2(initialValue, visibilityThreshold);
    }
}
