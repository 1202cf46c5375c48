/*
 * The state the nodes tab's Compose content reads: the group list, the selected group's name,
 * whether a load or a latency test is running, whether the list is ready to show, a counter that
 * is raised to make the content read its latency thresholds again, and the bottom padding (px)
 * that keeps the content clear of the navigation bar. Each value is a snapshot state, so a write
 * here recomposes what reads it.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Collections;
import java.util.List;

public final class GroupSource {
    public final lw3 groups = new lw3(Collections.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
    public final lw3 selected = new lw3(null, SnapshotStateKt.structuralEqualityPolicy());
    public final lw3 loading = new lw3(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final lw3 ready = new lw3(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final lw3 testing = new lw3(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableIntState value = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableIntState paddingState = SnapshotIntStateKt.mutableIntStateOf(0);

    public final List getGroups() {
        return (List) groups.getValue();
    }

    public final void setGroups(List list) {
        groups.setValue(list);
    }

    /** The name of the selected group, or null. */
    public final String currentId() {
        return (String) selected.getValue();
    }

    public final void setSelected(String name) {
        selected.setValue(name);
    }

    public final void setLoading(boolean value) {
        loading.setValue(Boolean.valueOf(value));
    }

    public final void setReady(boolean value) {
        ready.setValue(Boolean.valueOf(value));
    }
}
