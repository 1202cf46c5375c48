/*
 * Stand-in for a Compose scroll delta event (a mouse wheel or drag step): delta is the packed
 * offset (x float bits high, y low), inverted whether its direction is reversed.
 */
package unnamed;

public class SuccessState {
    public final boolean inverted;
    public final long delta;

    public SuccessState(boolean inverted, long delta) {
        this.inverted = inverted;
        this.delta = delta;
    }
}
