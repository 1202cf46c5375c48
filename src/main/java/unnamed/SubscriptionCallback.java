/*
 * Hears how one subscription's download at start-up ended (SubscriptionListState.fetch). A failed
 * download is logged under the subscription's name; a finished one needs nothing more, the file is
 * already in place.
 */
package unnamed;

import com.github.lanvadex.data.SubscriptionItem;
import com.github.lanvadex.nativeutil.NativeStrings;

import java.util.function.BiConsumer;

public final class SubscriptionCallback implements BiConsumer<SubscriptionItem, Boolean> {
    public final SubscriptionItem item;
    public final byte kind;

    public SubscriptionCallback(SubscriptionItem item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void accept(SubscriptionItem subscription, Boolean done) {
        if (!done) {
            Logger2.log(NativeStrings.getString(61478380177261485L), item.name, null);
        }
    }
}
