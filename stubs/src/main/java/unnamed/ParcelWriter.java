/*
 * Stand-in for androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider under the name
 * the shrunk build merged it into: provide runs content with the values provided.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function2;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void provide(ProvidedValue[] values, Object content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, (Function2) content, composer, changed);
    }
}
