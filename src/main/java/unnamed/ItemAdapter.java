/*
 * The list of names on HostActivity's name list page (TaskDispatcher kind 6): one text row per
 * item, the current name (selectedName) marked as activated. data is the full list; new data goes
 * through differ, which works out the changed rows off the main thread and then runs the given
 * callback. A tap on a row hands the item to the row listener.
 */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.RowHolder> {
    public ArrayList data;
    public String selectedName;
    public final HostActivity host;
    public final RowListener rowListener;
    public final Differ differ = new Differ();

    public ItemAdapter(List items, String selectedName, HostActivity host, RowListener rowListener) {
        this.data = items != null ? new ArrayList<>(items) : new ArrayList<>();
        this.selectedName = selectedName;
        this.host = host;
        this.rowListener = rowListener;
        this.differ.listDiffer.submitList(filterItems(this.data, selectedName));
    }

    /**
     * The rows to show: each distinct item once, in order, nulls left out.
     */
    public static List filterItems(List items, String selectedName) {
        ArrayList<Object> rows = new ArrayList<>();
        if (items != null) {
            for (Object item : new LinkedHashSet<Object>(items)) {
                if (item != null) {
                    rows.add(item);
                }
            }
        }
        return rows;
    }

    /**
     * Hands new rows to a real AsyncListDiffer; items are the same when equal.
     */
    public final class Differ {
        public final AsyncListDiffer<Object> listDiffer = new AsyncListDiffer<>(ItemAdapter.this, new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                return oldItem.equals(newItem);
            }
        });

        public void submit(List rows, Runnable onCommitted) {
            listDiffer.submitList(new ArrayList<Object>(rows), onCommitted);
        }
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public RowHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        int padding = Math.round(host.dp(16));
        text.setPadding(padding, padding, padding, padding);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        Object item = differ.listDiffer.getCurrentList().get(position);
        String name = String.valueOf(item);
        holder.text.setText(name);
        holder.text.setActivated(Objects.equals(name, selectedName));
        holder.text.setOnClickListener(view -> rowListener.accept(item));
    }

    @Override
    public int getItemCount() {
        return differ.listDiffer.getCurrentList().size();
    }
}
