/*
 * The nodes tab's view model, kept by the activity's view-model store so it outlives the panel.
 * groups holds the proxy groups of the last sync and status its status text; selectedGroup is the
 * group the tab shows and selectRequest the group the user last picked. searching and
 * matchedGroups carry a group search and its result; testing is raised while latency tests run,
 * and paused while the tab is out of view. autoSelect lets a finished load mark
 * the list ready by itself.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class NodesViewModel extends ViewModel {
    public final zf3 groups = new zf3();
    public final zf3 status = new zf3();
    public final zf3 selectedGroup = new zf3();
    // A pick is the selection itself: both names are the same live data.
    public final zf3 selectRequest = selectedGroup;
    public final zf3 searching = new zf3(Boolean.FALSE);
    public final zf3 matchedGroups = new zf3();
    public final zf3 testing = new zf3(Boolean.FALSE);
    public final zf3 paused = new zf3(Boolean.FALSE);
    public final zf3 autoSelect = new zf3(Boolean.FALSE);
}
