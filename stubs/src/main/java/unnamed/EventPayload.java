/*
 * Stand-in for datatransport's EventInternal (datatransport is not in the build): one event, its
 * name and encoded bytes, and the metadata a backend adds to it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class EventPayload {
    public final String name;
    public final byte[] payload;
    public final Map<String, String> metadata = new HashMap<>();

    public EventPayload(String name, byte[] payload) {
        this.name = name;
        this.payload = payload;
    }
}
