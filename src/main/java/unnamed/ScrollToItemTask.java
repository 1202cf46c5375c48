/*
 * Posted by the theme settings page (VariantHolder.setupSettingsScreen, kind 25) when it is opened
 * for one setting: scrolls the list to the first row whose key (its title) is that setting.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ScrollToItemTask implements Runnable {
    public final VariantHolder page;
    public final String key;
    public final RecyclerView recyclerView;
    public final byte kind;

    public ScrollToItemTask(VariantHolder page, String key, RecyclerView recyclerView, byte kind) {
        this.page = page;
        this.key = key;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ArrayList items = (ArrayList) this.page.primary;
        for (int position = 0; position < items.size(); position++) {
            if (this.key.equals(((PreferenceItem) items.get(position)).key)) {
                this.recyclerView.scrollToPosition(position);
                return;
            }
        }
    }
}
