/*
 * Stand-in for androidx.compose.runtime.CompositionLocalProvider with one provided value: hands the
 * value, the content and the wrapped composer to the real function.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function2;

public final class CompositionProviders {
    private CompositionProviders() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void provide(ProvidedValue value, Object content, UiComposer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2) content, composer.composer, changed);
    }
}
