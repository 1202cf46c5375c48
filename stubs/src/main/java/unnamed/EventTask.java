/*
 * Stand-in for the lambdas of media3's DefaultAnalyticsCollector that carry one event to a
 * listener; kind 11 carries the device volume state.
 */
package unnamed;

public final class EventTask {
    public final Subscriber eventTime;
    public final Object value;
    public final byte kind;

    public EventTask(Subscriber eventTime, Object value, byte kind) {
        this.eventTime = eventTime;
        this.value = value;
        this.kind = kind;
    }
}
