/*
 * A value holder for a map, with equality and hash code based only on the map's contents.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Extras {
    /**
     * Shared empty instance, built from an empty LinkedHashMap through FlowBuilder.toReadOnlyMap.
     */
    public static final Extras EMPTY = new Extras(FlowBuilder.toReadOnlyMap(new LinkedHashMap()));
    /**
     * Stored as passed, with no copy, so later changes to the caller's map change equality and
     * hash code.
     */
    public final Map data;

    public Extras(Map map) {
        this.data = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Extras)) {
            return false;
        }
        return Objects2.areEqual(this.data, ((Extras) obj).data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Extras(data=" + this.data + ")";
    }
}
