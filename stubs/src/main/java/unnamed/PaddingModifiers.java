/*
 * Stand-in for androidx.compose.foundation.layout.PaddingKt.padding(Modifier, PaddingValues): hands
 * on to it, and leaves the modifier as it is when no padding is given.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static Modifier2 padding(Modifier modifier, PaddingValues padding) {
        return Modifier2.of(padding == null ? modifier : PaddingKt.padding(modifier, padding));
    }
}
