/*
 * Stand-in for androidx.compose.runtime.snapshots.Snapshot under its shrunk name, over a real
 * snapshot: u takes a nested read-only snapshot that reports each state read to the observer, j
 * makes this snapshot the thread's current one and gives the one it replaced (null when there was
 * none), q puts such a previous snapshot back, and c disposes of this one.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.jvm.functions.Function1;

public final class x15 {
    public final Snapshot snapshot;

    public x15(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    /** A nested snapshot whose reads go to readObserver when it is a Kotlin function, else to none. */
    public final x15 u(ActionCallback readObserver) {
        Object observer = readObserver;
        Function1 function = observer instanceof Function1 ? (Function1) observer : null;
        return new x15(snapshot.takeNestedSnapshot(function));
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
