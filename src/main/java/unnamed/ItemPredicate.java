/*
 * Tests on a subscription item, picked by kind. Kind 4: the item is fetched in a refresh, being
 * enabled and having an address.
 */
package unnamed;

import com.github.lanvadex.data.SubscriptionItem;

import java.util.function.Predicate;

public final class ItemPredicate implements Predicate<Object> {
    public final byte kind;

    public ItemPredicate(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        SubscriptionItem item = (SubscriptionItem) value;
        return item.enabled && item.url != null && !item.url.trim().isEmpty();
    }
}
