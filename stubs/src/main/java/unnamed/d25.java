/*
 * Stand-in for androidx.compose.runtime.snapshots.SnapshotKt's global state as the recovered
 * code reaches it: a is the empty block, b advances the global snapshot (here there is no
 * snapshot state of its own to apply, so it runs the block with no changes), d is the global
 * lock and i the list of apply observers, which registrations replace under d. h gives the
 * thread's current snapshot, the global one when the thread has none.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public final class d25 {
    public static final ActionCallback2 a = value -> Unit.INSTANCE;
    public static final Object d = new Object();
    public static List i = Collections.emptyList();

    private d25() {
    }

    public static void b(ActionCallback2 block) {
        block.invoke(Collections.emptySet());
    }

    public static Snapshot h() {
        return Snapshot.Companion.getCurrent();
    }
}
