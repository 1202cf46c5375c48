/*
 * The answer of one subscription fetch in a refresh (kind 1): the refresh counts it, whether the
 * fetch worked or not.
 */
package unnamed;

import com.github.lanvadex.data.SubscriptionItem;

import java.util.function.BiConsumer;

public final class ItemCallback implements BiConsumer<SubscriptionItem, Boolean> {
    public final RefreshState state;
    public final SubscriptionItem item;
    public final byte kind;

    public ItemCallback(RefreshState state, SubscriptionItem item, byte kind) {
        this.state = state;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void accept(SubscriptionItem fetched, Boolean success) {
        state.onAnswered();
    }
}
