/*
 * A row of the subscription list: the subscription it shows, what a tap on it runs, and what a
 * long press runs (none: the long press falls through to the view).
 */
package unnamed;

import com.github.lanvadex.data.SubscriptionItem;

import java.util.function.BiConsumer;

public final class SubscriptionItemModel extends PreferenceItem {
    public SubscriptionItem subscription;
    public BiConsumer clickListener;
    public SubscriptionActionHandler longClickAction;

    public SubscriptionItemModel(int id, Category owner, String key) {
        super(id, owner, key);
    }
}
