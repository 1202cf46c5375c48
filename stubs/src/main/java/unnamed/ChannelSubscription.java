/*
 * Stand-in for a queued re-subscription in Compose's snapshot observer (Compose internal): one
 * subscription with the channel it was recorded under.
 */
package unnamed;

public final class ChannelSubscription {
    public final Object subscription;
    public final SubscriptionChannel channel;

    public ChannelSubscription(Object subscription, SubscriptionChannel channel) {
        this.subscription = subscription;
        this.channel = channel;
    }
}
