/*
 * The adapter of the settings-style lists. Each row is a PreferenceItem whose category ordinal is
 * its view type, and a DelegateItemType per view type makes and fills the row's holder; the
 * constructor puts an ItemTypeDelegate on each row kind it draws (Category ordinals 0 to 10), and a
 * page adds its own kinds to delegates. Pages also hang listeners on rows by id: a listener is a
 * Consumer of the row, applied to it at once and again each time the rows are set, so a value a
 * page keeps (a label, a state) outlives rebuilding the rows. Consecutive rows of one category form
 * a group, which CardItemDecoration draws as one card.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

public final class ItemClickCallback extends RecyclerView.Adapter<ItemViewHolder> {
    public ArrayList items = new ArrayList();
    public final HashMap<Integer, DelegateItemType> delegates = new HashMap<>();
    /** The listener of each row id; setItemListener replaces the one before. */
    public final HashMap<Integer, Consumer> listeners = new HashMap<>();
    /** The adapter's observers, reached through the adapter's own notify calls. */
    public final AdapterNotifier notifier = new AdapterNotifier(this);
    /** For the subscription rows: whether their addresses are shown. */
    public boolean urlsVisible;

    public ItemClickCallback() {
        for (int kind = 0; kind <= Category.CHECK.ordinal(); kind++) {
            delegates.put(kind, new ItemTypeDelegate((byte) kind));
        }
    }

    /**
     * Shows list (the same object, not a copy), with every row's listener applied to it.
     */
    public final void setItems(ArrayList list) {
        this.items = list;
        for (Object row : list) {
            Consumer listener = listeners.get(((PreferenceItem) row).id);
            if (listener != null) {
                listener.accept(row);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps listener for the row with this id and, when that row is shown, applies it and redraws
     * the row.
     */
    public final void setItemListener(int id, Consumer listener) {
        listeners.put(id, listener);
        for (int position = 0; position < items.size(); position++) {
            PreferenceItem row = (PreferenceItem) items.get(position);
            if (row.id == id) {
                listener.accept(row);
                notifyItemChanged(position);
                return;
            }
        }
    }

    /** True for the first row and for a row whose category differs from the row above. */
    public final boolean isGroupStart(int position) {
        return position == 0 || category(position - 1) != category(position);
    }

    /** True for the last row and for a row whose category differs from the row below. */
    public final boolean isGroupEnd(int position) {
        return position == items.size() - 1 || category(position + 1) != category(position);
    }

    private Category category(int position) {
        return ((PreferenceItem) items.get(position)).owner;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return category(position).ordinal();
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegates.get(viewType).createViewHolder(parent);
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        onBindViewHolder(holder, position, new ArrayList());
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int position, List payloads) {
        PreferenceItem row = (PreferenceItem) items.get(position);
        delegates.get(row.owner.ordinal()).bindViewHolder(row, holder, payloads);
    }
}
