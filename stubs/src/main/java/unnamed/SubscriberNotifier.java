/*
 * Stand-in for the success listener that Firebase's rollouts registrar adds to the state task
 * (Firebase is not in the build): kind 7 hands the state the task ended with to the subscriber.
 */
package unnamed;

public final class SubscriberNotifier implements Consumer2 {
    public final Coroutine registry;
    public final PendingTask task;
    public final RolloutsSubscriber subscriber;
    public final byte kind;

    public SubscriberNotifier(Coroutine registry, PendingTask task, RolloutsSubscriber subscriber, byte kind) {
        this.registry = registry;
        this.task = task;
        this.subscriber = subscriber;
        this.kind = kind;
    }

    @Override
    public final void accept(Object state) {
        subscriber.onRolloutsStateChanged(state);
    }
}
