/*
 * Stand-in for the Compose helpers the restart lambdas of ComposeLambda call under this name:
 * updateChangedFlags is the runtime's (RecomposeScopeImplKt), callbackContent is AndroidView
 * (factory, modifier, update), and iconContent draws the icon's painter with its tint through the
 * foundation Image. A modifier that is not a Compose Modifier counts as the empty one.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.jvm.functions.Function1;

public final class ComposerKt {
    private ComposerKt() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    static Modifier modifierOf(Object modifier) {
        return modifier instanceof Modifier ? (Modifier) modifier : Modifier.Companion;
    }

    public static void callbackContent(Function1 factory, Object modifier, LayoutContent update, Composer composer, int changed) {
        AndroidView_androidKt.AndroidView(factory, modifierOf(modifier), update, composer, changed, 0);
    }

    public static void iconContent(IconModel icon, Object modifier, IconTint tint, Composer composer, int changed) {
        ImageKt.Image(icon.painter, null, modifierOf(modifier), Alignment.Companion.getCenter(), ContentScale.Companion.getFit(), 1.0f,
                tint != null ? tint.colorFilter : null, composer, 0, 0);
    }
}
