/*
 * Stand-in for the DisposableEffectResult of Compose's SaveableStateHolderImpl.SaveableStateProvider:
 * when the content of a key leaves the composition, its registry's values are saved under the key
 * (nothing is kept when they are empty) and the key's registry entry is dropped.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import java.util.Map;

public final class EntryRegistration implements DisposableEffectResult {
    public final SavedStateSaver saver;
    public final Object key;
    public final SavedValueHolder entry;

    public EntryRegistration(SavedStateSaver saver, Object key, SavedValueHolder entry) {
        this.saver = saver;
        this.key = key;
        this.entry = entry;
    }

    @Override
    public void dispose() {
        if (saver.registry.remove(key) == entry) {
            Map values = entry.performSave();
            if (values.isEmpty()) {
                saver.savedValues.remove(key);
            } else {
                saver.savedValues.put(key, values);
            }
        }
    }
}
