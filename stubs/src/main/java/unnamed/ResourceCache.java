/* Stand-in for a Compose font cache: entries by font key (get gives null for a key never put). */
package unnamed;

import java.util.HashMap;

public class ResourceCache {
    private final HashMap entries = new HashMap();

    public Object get(Object key) {
        return entries.get(key);
    }

    public void put(Object key, CachedEntry entry) {
        entries.put(key, entry);
    }
}
