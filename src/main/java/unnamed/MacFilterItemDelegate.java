/*
 * List delegate for MAC filter rows: createViewHolder inflates item_mac_filter into a
 * MacFilterViewHolder, and bind fills it from a MacFilterItem. bind recognises two payload keys
 * read from NativeStrings. One key toggles the details section, and the other only refreshes its
 * contents. Any other call, including one with no payloads, does a full bindItem. After details
 * are shown, bind finds the enclosing RecyclerView and asks its adapter's notifier to rebind the
 * rows directly above and below, each with its own payload.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MacFilterItemDelegate implements DelegateItemType {
    public final BackgroundTask listener;
    public final ExecutorService executor = Executors.newFixedThreadPool(1);
    public MacFilterItemDelegate(BackgroundTask listener) {
        this.listener = listener;
    }
    @Override
    public ItemViewHolder createViewHolder(ViewGroup viewGroup) {
        View itemView = ParseAndStringUtils.inflateView(viewGroup, R.layout.item_mac_filter, viewGroup, false);
        return new MacFilterViewHolder(this, itemView);
    }

    @Override
    public void bindViewHolder(PreferenceItem item, ItemViewHolder viewHolder, List payloads) {
        // Items of other types are ignored, so the row is left as it was.
        if (!(item instanceof MacFilterItem)) {
            return;
        }
        MacFilterItem macFilterItem = (MacFilterItem) item;
        MacFilterViewHolder macHolder = (MacFilterViewHolder) viewHolder;
        if (!payloads.isEmpty() && payloads.contains(NativeStrings.getString(-546839977755537920L))) {
            // Hiding collapses the section: visibility 8 is View.GONE, the height goes to 0 and
            // alpha is reset to 1 for the next time it is shown.
            if (!macFilterItem.showDetails) {
                macHolder.detailsView.setVisibility(View.GONE);
                macHolder.setDetailsHeight(0);
                macHolder.detailsView.setAlpha(1.0f);
                return;
            }
            macHolder.detailsView.setVisibility(View.VISIBLE);
            // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, so the section can size to its
            // contents.
            macHolder.setDetailsHeight(-2);
            macHolder.updateDetails(macFilterItem);
            macHolder.bindState(macFilterItem, true);
            // Records the shown state so that lastShowDetails matches showDetails after this bind.
            macFilterItem.lastShowDetails = macFilterItem.showDetails;
            // Find the enclosing RecyclerView and refresh the neighbouring rows
            ViewParent parent = macHolder.itemView.getParent();
            // Climbs parents until the first RecyclerView. The method returns there whether or not
            // that RecyclerView's adapter is an ItemClickCallback, and it ends quietly if no
            // RecyclerView is found.
            while (true) {
                if (parent == null) {
                    break;
                }
                if (!(parent instanceof RecyclerView)) {
                    parent = parent.getParent();
                } else {
                    RecyclerView recyclerView = (RecyclerView) parent;
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter instanceof ItemClickCallback) {
                        ItemClickCallback preferenceAdapter = (ItemClickCallback) adapter;
                        AdapterNotifier notifier = preferenceAdapter.notifier;
                        RecyclerView.ViewHolder childHolder = recyclerView.getChildViewHolder(macHolder.itemView);
                        int currentIndex;
                        if (childHolder != null) {
                            currentIndex = childHolder.getAbsoluteAdapterPosition();
                        } else {
                            currentIndex = -1;
                        }
                        // -1 means the holder has no owning RecyclerView, so no neighbours are
                        // notified.
                        if (currentIndex != -1) {
                            ArrayList items = preferenceAdapter.items;
                            if (currentIndex < 0 || currentIndex >= items.size()) {
                                return;
                            }
                            // For index 3 in a list of 5, rows 2 and 4 are rebound; index 0 has no
                            // row above, and the last index has none below.
                            if (currentIndex > 0) {
                                notifier.notifyItemRangeChanged(currentIndex - 1, 1, NativeStrings.getString(8328382220490498841L));
                            }
                            if (currentIndex + 1 < items.size()) {
                                notifier.notifyItemRangeChanged(currentIndex + 1, 1, NativeStrings.getString(-4179241458980363828L));
                                return;
                            }
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                }
            }
            return;
        }
        // The refresh-only payload updates the details without rebinding the rest of the row.
        if (!payloads.isEmpty() && payloads.contains(NativeStrings.getString(2176056951173878927L))) {
            macHolder.updateDetails(macFilterItem);
        } else {
            macHolder.bindItem(macFilterItem);
        }
    }

    static {
        NativeStrings.getString(-7633556629116615041L);
    }
}
