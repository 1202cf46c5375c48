/*
 * Stand-in for androidx.compose.runtime.saveable.LocalSaveableStateRegistry under the name
 * SurfingUtils reads it by: registry is the real composition local.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

public final class SaveableLocals {
    public static final ProvidableCompositionLocal<SaveableStateRegistry> registry =
            SaveableStateRegistryKt.getLocalSaveableStateRegistry();

    private SaveableLocals() {
    }
}
