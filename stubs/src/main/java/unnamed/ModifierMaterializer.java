/*
 * Stand-in for androidx.compose.ui.materialize (ComposedModifier.kt): hands the modifier and the
 * wrapped composer to the real function, which expands composed modifiers.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier2 materialize(UiComposer composer, Modifier2 modifier) {
        return Modifier2.of(ComposedModifierKt.materializeModifier(composer.composer, modifier));
    }
}
