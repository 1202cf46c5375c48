/*
 * Stand-in for kotlin-reflect's JavaToKotlinClassMap as its read-only to mutable collection map
 * (kotlin-reflect is not in the build): each read-only Kotlin collection to its mutable
 * counterpart; label is the map's name.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ReadOnlyClasses {
    public static final String label = "JavaToKotlinClassMap";
    public static final Map readOnlyToMutable = new HashMap();

    static {
        String[] names = {"Iterator", "Iterable", "Collection", "List", "Set", "ListIterator", "Map", "Map.Entry"};
        for (String name : names) {
            readOnlyToMutable.put(new RawQualifiedName("kotlin.collections." + name),
                    new QualifiedName("kotlin.collections.Mutable" + name));
        }
    }

    private ReadOnlyClasses() {
    }
}
