/* Stand-in for the merged listener-event lambdas of media3's ExoPlayerImpl: the value an event carries and its kind. */
package unnamed;

public final class ListenerEventLambda {
    public final Object value;
    public final byte kind;

    public ListenerEventLambda(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
