/*
 * One row kind of a delegate list adapter: the adapter picks the delegate by the item's category,
 * which creates the row's holder and fills it from an item. payloads holds the partial-update keys
 * of a change notification, empty for a full bind.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.List;

public interface DelegateItemType {
    ItemViewHolder createViewHolder(ViewGroup parent);

    void bindViewHolder(PreferenceItem item, ItemViewHolder holder, List payloads);
}
