/*
 * Stand-in for the registry holder of Compose's SaveableStateHolderImpl: the saveable registry of
 * one key's content (itself a registry, handing each call to its source), kept while that content
 * is composed.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public class SavedValueHolder implements SaveableStateRegistry {
    public final SavedValueSource source;

    public SavedValueHolder(SavedValueSource source) {
        this.source = source;
    }

    @Override
    public Object consumeRestored(String key) {
        return source.consumeRestored(key);
    }

    @Override
    public SaveableStateRegistry.Entry registerProvider(String key, Function0 valueProvider) {
        return source.registerProvider(key, valueProvider);
    }

    @Override
    public boolean canBeSaved(Object value) {
        return source.canBeSaved(value);
    }

    @Override
    public Map performSave() {
        return source.performSave();
    }
}
