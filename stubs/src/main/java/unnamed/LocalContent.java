/*
 * Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry: containsKey is
 * canBeSaved (accept is the same question under its other name), asMap is performSave and remove
 * is consumeRestored.
 */
package unnamed;

import java.util.Map;

public interface LocalContent {
    boolean containsKey(Object value);

    Map asMap();

    Object remove(String key);

    default boolean accept(Object value) {
        return containsKey(value);
    }
}
