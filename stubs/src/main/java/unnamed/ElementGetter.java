/*
 * Stand-in for the save lambda of Compose's SaveableStateHolderImpl.Saver (the shrunk build merged
 * several lambdas into one class told apart by a kind; kind 28 is this one): the holder's saved
 * values, with the values of every key whose content is still composed saved afresh. A key whose
 * registry has nothing to save is left out. The merged class's other kinds are not known here and
 * fail.
 */
package unnamed;

import androidx.collection.MutableScatterMap;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class ElementGetter implements Function2 {
    public final byte kind;

    public ElementGetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        if (kind != 28) {
            throw new IllegalStateException("ElementGetter kind " + kind);
        }
        SavedStateSaver saver = (SavedStateSaver) value;
        Map map = new LinkedHashMap(saver.savedValues);
        MutableScatterMap registry = saver.registry;
        registry.forEach((key, holder) -> {
            Map saved = ((SavedValueHolder) holder).performSave();
            if (saved.isEmpty()) {
                map.remove(key);
            } else {
                map.put(key, saved);
            }
            return kotlin.Unit.INSTANCE;
        });
        return map.isEmpty() ? null : map;
    }
}
