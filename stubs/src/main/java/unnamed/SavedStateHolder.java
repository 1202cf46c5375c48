/*
 * Stand-in for androidx.appcompat.widget.TooltipCompat under the name the shrunk build gave a
 * class that several helpers were merged into: setTooltipText hands on to TooltipCompat.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

public final class SavedStateHolder {
    private SavedStateHolder() {
    }

    public static void setTooltipText(View view, CharSequence text) {
        TooltipCompat.setTooltipText(view, text);
    }

    /** Compose's materializeModifier: resolves composed modifiers for the current composer. */
    public static Modifier2 materialize(UiComposer composer, androidx.compose.ui.Modifier modifier) {
        return Modifier2.of(androidx.compose.ui.ComposedModifierKt.materializeModifier(composer.composer, modifier));
    }
}
