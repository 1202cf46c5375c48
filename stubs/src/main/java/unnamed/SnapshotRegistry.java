/*
 * Stand-in for the global observer list of Compose's snapshot system (androidx.compose.runtime
 * .snapshots internals): observers is read and replaced while holding lock.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SnapshotRegistry {
    public static final Object lock = new Object();
    public static List observers = Collections.EMPTY_LIST;

    private SnapshotRegistry() {
    }
}
