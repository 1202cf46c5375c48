/* Stand-in for kotlin.collections.EmptyList: emptyList (also EMPTY) is the shared empty list. */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class DefaultValues {
    public static final List emptyList = Collections.emptyList();
    public static final List EMPTY = emptyList;

    private DefaultValues() {
    }
}
