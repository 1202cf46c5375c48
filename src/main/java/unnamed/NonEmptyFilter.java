/*
 * Stream and list filters told apart by kind. Kind 16 picks the proxy groups that have no nodes,
 * which the nodes sync removes unless every group is to be shown; kinds 13 to 15 keep the
 * non-empty strings of a split filter list. Kinds 20 and 21 pick the subscriptions still in use
 * (autoUpdate false; a struck-out row has it true), which the subscription page counts before it
 * lets one be turned off or deleted.
 */
package unnamed;

import java.util.function.Predicate;

public final class NonEmptyFilter implements Predicate {
    public final byte kind;

    public NonEmptyFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        if (this.kind == 16) {
            return ((GroupItem) value).nodes.isEmpty();
        }
        if (this.kind == 20 || this.kind == 21) {
            return !((com.github.lanvadex.data.SubscriptionItem) value).autoUpdate;
        }
        return !((String) value).isEmpty();
    }
}
