/*
 * Stand-in for kotlin.metadata's KotlinClassHeader.Kind (kotlin-reflect is not in the build): the
 * kind of a @Metadata class, found by its id.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public enum HeaderKind {
    UNKNOWN(0), CLASS(1), FILE_FACADE(2), SYNTHETIC_CLASS(3), MULTIFILE_CLASS(4), MULTIFILE_CLASS_PART(5);

    public static final Map byId = new HashMap();

    static {
        for (HeaderKind kind : values()) {
            byId.put(kind.id, kind);
        }
    }

    public final int id;

    HeaderKind(int id) {
        this.id = id;
    }
}
