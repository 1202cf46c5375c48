/*
 * Stand-in for androidx.compose.runtime.saveable.LocalSaveableStateRegistry: provider is the real
 * composition local, as a LocalKey.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

public final class SaveableProviders {
    public static final LocalKey provider = new LocalKey(SaveableStateRegistryKt.getLocalSaveableStateRegistry());

    private SaveableProviders() {
    }
}
