/*
 * Stand-in for a kotlinx.coroutines collector that a flow operator emits into: emit hands each
 * value to the downstream callback.
 */
package unnamed;

public class ValueCollector {
    public final ActionCallback2 downstream;

    public ValueCollector(ActionCallback2 downstream) {
        this.downstream = downstream;
    }

    public void emit(Object value) {
        downstream.invoke(value);
    }
}
