/*
 * The nodes tab's view model, kept by the activity's view-model store so it outlives the panel.
 * groups holds the proxy groups of the last sync and status its status text; selectedGroup is the
 * group the tab shows and selectRequest the group the user last picked. searching and
 * matchedGroups carry a group search and its result; testing is raised while latency tests run,
 * and paused while the tab is out of view. autoSelect lets a finished load mark
 * the list ready by itself.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class NodesViewModel extends ViewModel {
    public final MutableLiveData groups = new MutableLiveData();
    public final MutableLiveData status = new MutableLiveData();
    public final MutableLiveData selectedGroup = new MutableLiveData();
    // A pick is the selection itself: both names are the same live data.
    public final MutableLiveData selectRequest = selectedGroup;
    public final MutableLiveData searching = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData matchedGroups = new MutableLiveData();
    public final MutableLiveData testing = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData paused = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData autoSelect = new MutableLiveData(Boolean.FALSE);
}
