/*
 * Stand-in for androidx.compose.runtime.snapshots.SnapshotKt's global state as the recovered
 * code reaches it: emptyLambda is the empty block, advanceGlobalSnapshot advances the global
 * snapshot (here there is no snapshot state of its own to apply, so it runs the block with no
 * changes), lock is the global lock and applyObservers the list of apply observers, which
 * registrations replace under lock. currentSnapshot gives the thread's current snapshot, the
 * global one when the thread has none.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public final class SnapshotGlobals {
    public static final ActionCallback2 emptyLambda = value -> Unit.INSTANCE;
    public static final Object lock = new Object();
    public static List applyObservers = Collections.emptyList();

    private SnapshotGlobals() {
    }

    public static void advanceGlobalSnapshot(ActionCallback2 block) {
        block.invoke(Collections.emptySet());
    }

    public static Snapshot currentSnapshot() {
        return Snapshot.Companion.getCurrent();
    }
}
