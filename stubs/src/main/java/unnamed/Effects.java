/* Stand-in for androidx.compose.runtime's LaunchedEffect and DisposableEffect with one key. */
package unnamed;

import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Effects {
    private Effects() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffect(Function2 block, UiComposer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer.composer, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void disposableEffect(Object key, Function1 effect, UiComposer composer) {
        EffectsKt.DisposableEffect(key, effect, composer.composer, 0);
    }
}
