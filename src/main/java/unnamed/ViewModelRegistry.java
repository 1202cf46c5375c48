/*
 * Keeps a LinkedHashMap of closeable holders; clearAll empties it and closes every holder, and
 * toString reports the simple class name, hex hash and keys.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ViewModelRegistry {
    public final LinkedHashMap mMap = new LinkedHashMap<>();

    public final void clearAll() {
        LinkedHashMap values = this.mMap;
        // Values are copied before clear, so closing works from a snapshot and the map is already
        // empty when closeResources runs.
        Map copy = MapUtils.copyOf(values);
        values.clear();
        for (CloseableHolder closeable : (Collection<CloseableHolder>) copy.values()) {
            closeable.closeResources();
        }
    }

    @Override
    public final String toString() {
        String name = ClassReflection.factory.classOf(ViewModelRegistry.class).simpleName();
        if (name == null) {
            name = "ViewModelStore";
        }
        int hashCode = hashCode();
        NumberChecks.checkRadix(16);
        // Example: a hash code of 255 prints as ff, and negative codes keep a minus sign.
        String hexString = Integer.toString(hashCode, 16);
        Set keys = CollectionOps.toSet(this.mMap.keySet());
        StringBuilder sb = new StringBuilder(name);
        sb.append("@");
        sb.append(hexString);
        sb.append("(keys=");
        sb.append(keys);
        sb.append(")");
        return sb.toString();
    }
}
