/*
 * Stand-in for the library's listener registry that VariantHolder's removeListener edits: the
 * listener lists by key; lookup gives a key's list (null when none) and store puts one back.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class ListenerMap {
    public final HashMap map = new HashMap();

    public synchronized Object lookup(String key) {
        return map.get(key);
    }

    public synchronized void store(String key, List listeners) {
        map.put(key, listeners);
    }
}
