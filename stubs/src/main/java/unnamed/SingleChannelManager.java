/*
 * Stand-in for the Compose subscription manager that watches state for a single channel, the
 * kind WrapperAdapter.runWithSubscriptions promotes to a PendingOperationQueue once a second
 * channel comes: channel is the channel it watches, singleSubscription its one subscription when
 * it holds only one (subscriptions is null then), else subscriptions holds them all; release lets
 * them go.
 */
package unnamed;

public final class SingleChannelManager extends BaseValue {
    public SubscriptionChannel channel;
    public IndexedSet subscriptions;
    public Object singleSubscription;

    public SingleChannelManager(SubscriptionChannel channel, Object subscription) {
        super((byte) 0);
        this.channel = channel;
        this.singleSubscription = subscription;
    }

    public final void release() {
        channel = null;
        subscriptions = null;
        singleSubscription = null;
    }
}
