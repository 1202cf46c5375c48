/* Stand-in for androidx.compose.animation.core's animateFloatAsState(target, spec, label). */
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.State;

public final class FloatAnimations {
    private FloatAnimations() {
    }

    public static State animateFloat(float target, AnimationSpec spec, String label, UiComposer composer) {
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, label, null, composer.composer, 0, 0);
    }
}
