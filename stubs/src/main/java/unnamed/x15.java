/*
 * Stand-in for androidx.compose.runtime.snapshots.Snapshot under its shrunk name, over a real
 * snapshot: u takes a nested read-only snapshot that reports each state read to the observer, j
 * makes this snapshot the thread's current one and gives the one it replaced (null when there was
 * none), q puts such a previous snapshot back, and c disposes of this one.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

public final class x15 {
    public final Snapshot snapshot;

    public x15(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    /** A nested snapshot whose state reads go to readObserver (none when it is null). */
    public final x15 u(ActionCallback2 readObserver) {
        return new x15(snapshot.takeNestedSnapshot(readObserver));
    }

    public final x15 j() {
        Snapshot previous = snapshot.makeCurrent();
        return previous == null ? null : new x15(previous);
    }

    public static void q(x15 previous) {
        if (previous == null) {
            Snapshot.Companion.removeCurrent();
        } else {
            Snapshot.Companion.restoreCurrent(previous.snapshot);
        }
    }

    public final void c() {
        snapshot.dispose();
    }
}
