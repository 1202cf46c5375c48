/* Stand-in for a Kotlin Ref.ObjectRef holding a callback: get gives the value held. */
package unnamed;

public class CallbackRef {
    public Object value;

    public CallbackRef(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
