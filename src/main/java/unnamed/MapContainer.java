/*
 * Wraps a map, with a shared EMPTY instance backed by the immutable empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MapContainer {
    public final Map map;
    public static final MapContainer EMPTY = new MapContainer(Collections.EMPTY_MAP, Collections.EMPTY_LIST);

    public MapContainer(Map map, List list) {
        this.map = map;
    }
}
