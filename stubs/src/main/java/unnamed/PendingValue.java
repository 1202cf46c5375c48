/*
 * Stand-in for the saveable state registry of one Compose SaveableStateHolder entry: the parent
 * registry (content), the values restored for it and the saver it was made with; keys are the
 * keys registered while their content is in the composition.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public class PendingValue {
    public final LocalContent content;
    public final Map values;
    public final Object saver;
    public final Keys keys = new Keys();

    public PendingValue(LocalContent content, Map values, Object saver) {
        this.content = content;
        this.values = values;
        this.saver = saver;
    }

    public static final class Keys {
        private final ArrayList keys = new ArrayList();

        public void register(Object key) {
            keys.add(key);
        }

        public void unregister(Object key) {
            keys.remove(key);
        }

        public boolean contains(Object key) {
            return keys.contains(key);
        }
    }
}
