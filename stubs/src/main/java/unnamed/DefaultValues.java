/* Stand-in for kotlin.collections.EmptyList: emptyList is the shared empty list. */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class DefaultValues {
    public static final List emptyList = Collections.emptyList();

    private DefaultValues() {
    }
}
