/*
 * A row of the subscription list: the subscription it shows, what its delete button runs
 * (clickListener), what a long press runs (none: the long press falls through to the view) and
 * what a tap on the row runs (tapAction, given the subscription).
 */
package unnamed;

import com.github.lanvadex.data.SubscriptionItem;

import java.util.function.BiConsumer;

public final class SubscriptionItemModel extends PreferenceItem {
    public SubscriptionItem subscription;
    public BiConsumer clickListener;
    public SubscriptionActionHandler longClickAction;
    public BiConsumer tapAction;

    public SubscriptionItemModel(int id, Category owner, String key) {
        super(id, owner, key);
    }
}
