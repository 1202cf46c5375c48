/*
 * The state the nodes tab's Compose content reads: the group list, the selected group's name,
 * whether a load or a latency test is running, whether the list is ready to show, a counter that
 * is raised to make the content read its latency thresholds again, and the bottom padding (px)
 * that keeps the content clear of the navigation bar. Each value is a snapshot state, so a write
 * here recomposes what reads it.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Collections;
import java.util.List;

public final class GroupSource {
    public final MutableState groups = SnapshotStateKt.mutableStateOf(Collections.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState selected = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState loading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState ready = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState testing = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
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
