/*
 * Keeps the connections page's state across recreation: the tab shown, both connection lists, the
 * proxy label map, the search text, the swiped row, the list's scroll position (negative when there
 * is nothing to restore) and the connection whose detail sheet is open with its tab.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.github.lanvadex.data.ClashConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class NetworkActivityViewModel extends ViewModel {
    public boolean showingClosed;
    public List<ClashConnection> connections;
    public final ArrayList<ClashConnection> closedConnections = new ArrayList<>();
    public Map proxyNames;
    public String searchText = "";
    public String selectedId;
    public int scrollPosition = -1;
    public int scrollOffset;
    public ClashConnection detailConnection;
    public byte selectedTab;
}
