/*
 * The app list's search: keeps the rows whose label or package name contains the query, ignoring
 * case, and hands them to the adapter. An empty query shows every row.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AppFilter extends Filter {
    public final AppListAdapter adapter;

    public AppFilter(AppListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence query) {
        List<AppItem> all = new ArrayList<>(this.adapter.apps);
        List<AppItem> matches = new ArrayList<>();
        String needle = query == null ? "" : query.toString().trim().toLowerCase(Locale.ROOT);
        for (AppItem item : all) {
            String label = item.label == null ? "" : item.label.toString().toLowerCase(Locale.ROOT);
            String pkg = item.packageName == null ? "" : item.packageName.toLowerCase(Locale.ROOT);
            if (needle.isEmpty() || label.contains(needle) || pkg.contains(needle)) {
                matches.add(item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence query, FilterResults results) {
        this.adapter.setShown((List<AppItem>) results.values);
    }
}
