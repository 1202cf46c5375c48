/*
 * Stand-in for Compose's LazySaveableStateHolder: a SaveableStateRegistry over the parent registry
 * and a SaveableHolder, which the lazy layout provides to its items. Every registry call is handed
 * to a real registry made from the restored values, which can save what the parent can save.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public class StateHolder implements SaveableStateRegistry {
    public final SaveableStateRegistry parent;
    public final SaveableHolder holder;
    private final SaveableStateRegistry registry;

    public StateHolder() {
        this(null, null, null);
    }

    public StateHolder(SaveableStateRegistry parent, SaveableHolder holder, Map<String, ? extends List<?>> restored) {
        this.parent = parent;
        this.holder = holder;
        this.registry = SaveableStateRegistryKt.SaveableStateRegistry(restored,
                value -> parent == null || parent.canBeSaved(value));
    }

    @Override
    public boolean canBeSaved(Object value) {
        return registry.canBeSaved(value);
    }

    @Override
    public Object consumeRestored(String key) {
        return registry.consumeRestored(key);
    }

    @Override
    public Map<String, List<Object>> performSave() {
        return registry.performSave();
    }

    @Override
    public Entry registerProvider(String key, Function0<?> valueProvider) {
        return registry.registerProvider(key, valueProvider);
    }
}
