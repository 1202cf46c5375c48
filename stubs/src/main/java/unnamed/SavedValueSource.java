/*
 * Stand-in for Compose's SaveableStateRegistryImpl: a real registry (SaveableStateRegistry(...))
 * over the values restored for one key, with the check of what can be saved; every call is handed
 * to it.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class SavedValueSource implements SaveableStateRegistry {
    public final SaveableStateRegistry registry;

    public SavedValueSource(Map restored, Function1 canBeSaved) {
        this.registry = SaveableStateRegistryKt.SaveableStateRegistry(restored, canBeSaved);
    }

    @Override
    public Object consumeRestored(String key) {
        return registry.consumeRestored(key);
    }

    @Override
    public SaveableStateRegistry.Entry registerProvider(String key, Function0 valueProvider) {
        return registry.registerProvider(key, valueProvider);
    }

    @Override
    public boolean canBeSaved(Object value) {
        return registry.canBeSaved(value);
    }

    @Override
    public Map performSave() {
        return registry.performSave();
    }
}
