/*
 * Stand-in for androidx.recyclerview.widget.AsyncListDiffer as ConnectionsAdapter reaches it:
 * currentList reads the real differ's current list, listeners receive each list change, and
 * submitList hands on to the real differ, which diffs off the main thread and notifies the adapter.
 */
package unnamed;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.AbstractList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConnectionListDiffer {
    public final AsyncListDiffer<Object> differ;
    public final List<AsyncListDiffer.ListListener<Object>> listeners = new CopyOnWriteArrayList<>();
    public final List currentList = new AbstractList<Object>() {
        @Override
        public Object get(int index) {
            return differ.getCurrentList().get(index);
        }

        @Override
        public int size() {
            return differ.getCurrentList().size();
        }
    };

    public ConnectionListDiffer(RecyclerView.Adapter adapter, DiffUtil.ItemCallback<Object> callback) {
        differ = new AsyncListDiffer<>(adapter, callback);
        differ.addListListener(new ListChangeObserver(this, (byte) 0));
    }

    public void submitList(List list, Runnable commitCallback) {
        differ.submitList(list, commitCallback);
    }
}
