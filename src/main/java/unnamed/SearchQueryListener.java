/*
 * Query listener of the connections page's search bar (kind 7): each change of the text becomes
 * the page's search text, kept in the view model too, and refilters the list and the tab counts.
 * Submitting only drops the keyboard.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final NetworkActivityController host;
    public final byte kind;

    public SearchQueryListener(NetworkActivityController host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        NetworkActivityController host = this.host;
        String text = newText == null ? "" : newText.trim();
        if (text.equals(host.searchText)) {
            return true;
        }
        host.searchText = text;
        host.viewModel.searchText = text;
        host.refreshList(true);
        host.updateTabCounts();
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        SearchBarController controller = host.searchController;
        if (controller != null) {
            controller.dropFocus();
        }
        return true;
    }
}
