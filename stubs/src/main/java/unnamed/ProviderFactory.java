/*
 * Stand-in for the second composition local the saveable state holder provides its entry's
 * registry under (the shrunk build names neither it nor its reader): a static local with no
 * value by default, as a LocalKey.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;

public final class ProviderFactory {
    public static final LocalKey provider = new LocalKey(CompositionLocalKt.staticCompositionLocalOf(() -> null));

    private ProviderFactory() {
    }
}
