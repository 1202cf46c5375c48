/*
 * Stand-in for Compose's snapshot helpers (androidx.compose.runtime.snapshots.SnapshotKt) under
 * their shrunk name: h gives the thread's current snapshot, the global one when the thread has
 * none.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

public final class d25 {
    private d25() {
    }

    public static x15 h() {
        return new x15(Snapshot.Companion.getCurrent());
    }
}
