/*
 * Adapter of the app filter list. apps holds every row of the current load, shown the rows that
 * pass the search, and selected the keys of the checked apps; ticking a row's check box adds or
 * removes its key, then tells onSelectionChanged (the page saves the selection).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvadex.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppListAdapter extends RecyclerView.Adapter<AppItemViewHolder> {
    public final List<AppItem> apps = new ArrayList<>();
    public final List<AppItem> shown = new ArrayList<>();
    public final HashSet<String> selected = new HashSet<>();
    public Runnable onSelectionChanged;

    public final Set<String> getSelected() {
        return this.selected;
    }

    /** Replaces every row and the selection; the search starts over with all rows shown. */
    public final void setApps(List<AppItem> items, Set<String> selectedKeys) {
        this.apps.clear();
        this.apps.addAll(items);
        this.selected.clear();
        this.selected.addAll(selectedKeys);
        setShown(items);
    }

    public final void setShown(List<AppItem> items) {
        this.shown.clear();
        this.shown.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.shown.size();
    }

    @Override
    public AppItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(AppItemViewHolder holder, int position) {
        AppItem item = this.shown.get(position);
        holder.icon.setImageDrawable(item.icon);
        holder.name.setText(item.label);
        holder.packageName.setText(item.packageName);
        holder.typeTag.setVisibility(item.systemApp ? View.VISIBLE : View.GONE);
        holder.extraTag.setVisibility(View.GONE);
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(this.selected.contains(item.key));
        holder.checkBox.setOnCheckedChangeListener((button, checked) -> {
            item.checked = checked;
            if (checked) {
                this.selected.add(item.key);
            } else {
                this.selected.remove(item.key);
            }
            if (this.onSelectionChanged != null) {
                this.onSelectionChanged.run();
            }
        });
    }
}
