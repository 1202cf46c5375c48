/*
 * Stand-in for androidx.compose.runtime.ProvidableCompositionLocal as the recovered code names
 * it: wraps a real one, and provide is its provides, the value to hand to CompositionLocalProvider.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public class LocalKey {
    public final ProvidableCompositionLocal local;

    public LocalKey(ProvidableCompositionLocal local) {
        this.local = local;
    }

    public ProvidedValue provide(Object value) {
        return local.provides(value);
    }
}
