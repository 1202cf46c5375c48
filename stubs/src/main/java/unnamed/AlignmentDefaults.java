/* Stand-in for Kotlin's emptyMap() as a measure result's alignment lines: no alignment line. */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class AlignmentDefaults {
    public static final Map EMPTY_ALIGNMENTS = Collections.emptyMap();

    private AlignmentDefaults() {
    }
}
