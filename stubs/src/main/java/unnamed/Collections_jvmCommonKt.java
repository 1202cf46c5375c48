/* Stand-in for Coil's toImmutableList: a copy of the list that can't be changed. */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Collections_jvmCommonKt {
    private Collections_jvmCommonKt() {
    }

    public static List toImmutableList(List list) {
        return Collections.unmodifiableList(new ArrayList<Object>(list));
    }
}
